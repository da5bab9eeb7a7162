/*
 * Collector request for Wi-Fi scan lists whose settings, 5 for maxLoggerApNum and 60000 for
 * heartbeatDurationMillis, appear only as fixed numbers in hashCode and toString. Because there
 * are no fields to compare, any two instances are equal.
 */
package app.sensor;

public final class WifiScanListTupleConfiguration extends CollectorRequest {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiScanListTupleConfiguration)) {
            return false;
        }
        ((WifiScanListTupleConfiguration) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // Same for every instance, so it agrees with equals: 60000 + 5 * 31 = 60155.
        return Long.hashCode(60000) + (Integer.hashCode(5) * 31);
    }

    @Override
    public final String toString() {
        return "WifiScanListTupleConfiguration(maxLoggerApNum=5, heartbeatDurationMillis=60000)";
    }
}
