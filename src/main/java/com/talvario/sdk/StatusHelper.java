/*
 * Keeps one process-wide instance that, on refresh, sends the local ACTION_NOTIFY_LISTENER
 * broadcast asking the service to publish its state again.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** Asks the running service to publish its state again. */
class StatusHelper {
    private static StatusHelper instance;
    private final Context context;

    private StatusHelper(Context context) {
        this.context = context;
    }

    static synchronized StatusHelper get(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton does not hold an activity or service
            // alive.
            instance = new StatusHelper(context.getApplicationContext());
        }
        return instance;
    }

    void refresh() {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.talvario.action.ACTION_NOTIFY_LISTENER"));
    }
}
