/*
 * Feeds trip-detection events to a BackgroundTripDetector, either from broadcasts it receives or
 * from bootstrap and poke calls. A received intent is dropped unless the SDK is initialized and a
 * BgTripGate reports enabled; otherwise it is queued with a request tagged by the intent action.
 * bootstrap queues a bootstrap intent and records its uptime in a class-wide timestamp. poke reads
 * that timestamp and skips calls that fall within five minutes of the previous bootstrap.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/**
 * Broadcast receiver able to pass relevant information for trip detection to the BgTripDetector.
 */
public class BgTripReceiver extends BroadcastReceiver {
    private BackgroundTripDetector dispatcher;
    private BgTripGate gate;
    /**
     * Shared by all instances and guarded by the class lock; zero means no bootstrap yet in this
     * process. Uptime does not advance in deep sleep, so the five-minute window counts only time
     * the device is awake.
     */
    private static long lastBootstrapUptime;

    public BgTripReceiver(BackgroundTripDetector dispatcher, BgTripGate gate) {
        this.dispatcher = dispatcher;
        this.gate = gate;
    }

    public BgTripReceiver() {
    }

    private void ensureDependencies(Context context) {
        // resolve dependencies unless they were injected through the constructor
        if (dispatcher == null)
            dispatcher = BackgroundTripDetector.getInstance(context);
        if (gate == null)
            gate = BgTripGate.getInstance(context);
    }

    public static void bootstrap(String triggerWord, Context context) {
        synchronized (BgTripReceiver.class) {
            // The timestamp is recorded before queuing, so a concurrent poke already sees the
            // fresh time.
            lastBootstrapUptime = SystemClock.uptimeMillis();
        }
        BackgroundTripDetector.getInstance(context).enqueueUpdate(new Intent("com.talvario.bgtripdetector.action.ACTION_BOOTSTRAP"), new BgTripRequest("BgTripReceiver-bootstrap", triggerWord));
        CLog.d("BgTripReceiver", "bootstrap, trigger=" + triggerWord);
    }

    /**
     * Triggers bootstrap at most once every five minutes; more frequent pokes are skipped.
     */
    public static void poke(String triggerWord, Context context) {
        boolean needed = false;
        synchronized (BgTripReceiver.class) {
            long uptime = SystemClock.uptimeMillis();
            // Example: with the last bootstrap at uptime 1,000,000 ms, a poke at 1,200,000 is
            // 200,000 ms later, under the 300,000 ms window, and is skipped, while a poke at
            // 1,300,001 bootstraps.
            if (lastBootstrapUptime == 0L || uptime - lastBootstrapUptime > TimeUnit.MINUTES.toMillis(5)) {
                CLog.i("BgTripReceiver", "poke->bootstrap, trigger=" + triggerWord);
                needed = true;
                // Updating the timestamp inside the lock means only one of several concurrent
                // pokes triggers; bootstrap then records the time again outside it.
                lastBootstrapUptime = uptime;
            } else {
                CLog.v("BgTripReceiver", "Skipping poke, trigger=" + triggerWord);
            }
        }
        // bootstrap runs outside the lock, so queuing work does not hold up other pokes.
        if (needed)
            bootstrap(triggerWord, context);
    }

    @Override
    public void onReceive(Context appCtx, Intent intent) {
        if (!Sdk.isInitialized()) {
            Log.w("BgTripReceiver", "SDK is not initialized");
            return;
        }

        // The no-argument constructor leaves both dependencies null, so they are resolved from the
        // application context on the first receive.
        ensureDependencies(appCtx.getApplicationContext());
        String intentAction = intent.getAction();
        if (!gate.isEnabled()) {
            CLog.v("BgTripReceiver", "onReceive: dropping " + intentAction);
            return;
        }
        BgTripEvent req = new BgTripRequest("BgTripReceiver-onReceive", intentAction);
        dispatcher.enqueueUpdate(intent, req);
        CLog.d("BgTripReceiver", "start id=" + req.id + " " + intentAction.replace("com.talvario.bgtripdetector.", ""));
    }
}
