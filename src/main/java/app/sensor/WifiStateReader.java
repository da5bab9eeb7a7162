package app.sensor;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import java.util.List;

/**
 * Read access to the Wi-Fi connection, its enabled state, scan results and key lookups.
 */
public abstract interface WifiStateReader {
    abstract WifiInfo connectionInfo();

    abstract String lookup(String key);

    abstract boolean check(int value);

    abstract boolean isEnabled();

    abstract List<ScanResult> scanResults();

    abstract Boolean enabledState();
}
