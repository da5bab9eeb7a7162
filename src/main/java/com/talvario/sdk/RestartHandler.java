package com.talvario.sdk;

import android.content.Context;

/** What the SDK does after the device or the app restarts: its scans are planted again. */
class RestartHandler {
    private static RestartHandler instance;
    private final Context context;

    private RestartHandler(Context context) {
        this.context = context;
    }

    static synchronized RestartHandler get(Context context) {
        if (instance == null) {
            instance = new RestartHandler(context.getApplicationContext());
        }
        return instance;
    }

    void handleRestart() {
        CLog.i("RestartHandler", "restart: pinging the Bluetooth scans");
        BtScanBootstrapper.get().ping();
    }
}
