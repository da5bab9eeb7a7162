/*
 * Process-wide listener that, between start and stop, registers one receiver for
 * location-provider, power-save and airplane-mode changes. Each broadcast runs
 * AnomalyChecker.checkNow with its action as the reason. start also runs an immediate check tagged
 * "start". The started flag makes repeated start or stop calls no-ops, so the receiver is
 * registered at most once.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.PowerManager;

/** While drive detection runs, checks for anomalies whenever a relevant setting changes. */
public class AnomalyListener {
    private static AnomalyListener instance;

    private final Context context;
    private boolean started = false;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.valueOf turns a null action into the text "null".
            AnomalyChecker.get(context).checkNow(String.valueOf(intent.getAction()));
        }
    };

    private AnomalyListener(Context context) {
        this.context = context;
    }

    public static synchronized AnomalyListener get(Context context) {
        if (instance == null) {
            instance = new AnomalyListener(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        // Registered on the stored context, preferably the application context, and unregistered
        // from that same context in stop.
        context.registerReceiver(receiver, filter);
        AnomalyChecker.get(context).checkNow("start");
    }

    public synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
        context.unregisterReceiver(receiver);
    }
}
