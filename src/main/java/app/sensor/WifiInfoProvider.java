/*
 * Answers whether Wi-Fi is switched on by asking the Wi-Fi manager on every call, so no answer is
 * cached.
 */
package app.sensor;

import android.net.wifi.WifiManager;

/**
 * Gives Wi-Fi facts through the Wi-Fi manager.
 */
public final class WifiInfoProvider implements WifiInfo {
    public final WifiManager wifiManager;

    public WifiInfoProvider(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public boolean isEnabled() {
        return wifiManager.isWifiEnabled();
    }
}
