/*
 * Keeps one process-wide object, built over the application context, that reads the BSSID of the
 * Wi-Fi network the phone is connected to. Whatever context later calls to get() pass is ignored.
 */
package com.talvario.sdk;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** The phone's current network connection. */
public class ConnectionManager {
    private static ConnectionManager instance;
    private final Context context;

    private ConnectionManager(Context context) {
        this.context = context;
    }

    public static synchronized ConnectionManager get(Context context) {
        if (instance == null) {
            // The application context is kept where there is one, so the singleton does not hold
            // on to an Activity or Service.
            instance = new ConnectionManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The BSSID of the connected Wi-Fi network; null when not connected or not readable. */
    @SuppressWarnings("deprecation")
    public String getWiFiBssid() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return null;
        }
        try {
            WifiInfo info = wifi.getConnectionInfo();
            String bssid = info != null ? info.getBSSID() : null;
            // The fixed address 02:00:00:00:00:00 is treated like no BSSID, so callers see null
            // for it too.
            return bssid == null || "02:00:00:00:00:00".equals(bssid) ? null : bssid;
        } catch (SecurityException e) {
            return null;
        }
    }
}
