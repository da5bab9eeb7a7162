package com.talvario.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

/**
 * Names the network the phone is on: the Wi-Fi BSSID, else "bt" while a Bluetooth audio device
 * (such as a car) is connected; null when neither.
 */
class NetworkIdProvider {
    private final CoreEnv env;
    private final TagEnv tagEnv;

    private NetworkIdProvider(CoreEnv env, TagEnv tagEnv) {
        this.env = env;
        this.tagEnv = tagEnv;
    }

    static NetworkIdProvider create(CoreEnv env, TagEnv tagEnv) {
        return new NetworkIdProvider(env, tagEnv);
    }

    @SuppressLint("MissingPermission")
    String getNetworkId() {
        String bssid = env.getConnectionManager().getWiFiBssid();
        if (bssid != null) {
            return bssid;
        }
        BluetoothAdapter adapter = tagEnv.getBluetoothAdapter();
        try {
            if (adapter != null && tagEnv.hasBluetoothPermission()
                    && adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED) {
                return "bt";
            }
        } catch (SecurityException e) {
            return null;
        }
        return null;
    }
}
