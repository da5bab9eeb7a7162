package app.sensor;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import java.util.List;

/**
 * Read access to the Wi-Fi connection, its enabled state, scan results and key lookups.
 */
public abstract interface WifiStateReader extends app.sensor.WifiInfo {
    WifiInfo getConnectionInfo();

    /** The key masked for the tuples: "empty", or the start of its hash. */
    String getProperty(String key);

    boolean isFeatureSupported(int value);

    /** Whether the active network is a Wi-Fi one. */
    boolean isWifiEnabled();

    List<ScanResult> getScanResults();

    /** Whether Wi-Fi is switched on; null without the permission to ask. */
    Boolean isConnected();

    /** The names other callers use for the same readings. */
    default WifiInfo connectionInfo() {
        return getConnectionInfo();
    }

    default String lookup(String key) {
        return getProperty(key);
    }

    default boolean check(int value) {
        return isFeatureSupported(value);
    }

    default boolean isEnabled() {
        return isWifiEnabled();
    }

    default List<ScanResult> scanResults() {
        return getScanResults();
    }

    default Boolean enabledState() {
        return isConnected();
    }
}
