package com.talvario.sdk.types;

import android.content.Intent;

/**
 * A Bluetooth device of a car kit (by the MAC prefixes of the configuration) connected or
 * disconnected; sent as the local broadcast ACTION_BT_AUTO.
 */
public class BtAutoEvent {
    public static final String ACTION_BT_AUTO = "com.talvario.action.ACTION_BT_AUTO";
    public static final String EXTRA_CONNECTED = "com.talvario.extra.EXTRA_BT_AUTO_CONNECTED";
    public static final String EXTRA_MAC = "com.talvario.extra.EXTRA_BT_AUTO_MAC";

    public final boolean isConnected;
    public final String mac;

    public BtAutoEvent(boolean isConnected, String mac) {
        this.isConnected = isConnected;
        this.mac = mac;
    }

    /** The event the intent carries; null when it carries none (no connected flag). */
    public static BtAutoEvent fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_CONNECTED)) {
            return null;
        }
        return new BtAutoEvent(intent.getBooleanExtra(EXTRA_CONNECTED, false), intent.getStringExtra(EXTRA_MAC));
    }

    public Intent toIntent() {
        return new Intent(ACTION_BT_AUTO).putExtra(EXTRA_CONNECTED, isConnected).putExtra(EXTRA_MAC, mac);
    }

    @Override
    public String toString() {
        return "BtAutoEvent{connected=" + isConnected + ", mac=" + mac + "}";
    }
}
