/*
 * A snapshot of the Wi-Fi state with value equality, so two readings compare equal only when all
 * four fields match.
 */
package com.talvario.sdk.types;

import java.util.Objects;

/** Whether Wi-Fi is switched on and the network it is connected to, if any. */
public class WiFiConnectionStatus {
    public final boolean enabled;
    public final String ssid;
    public final String bssid;
    public final boolean connected;

    public WiFiConnectionStatus(boolean enabled, String ssid, String bssid, boolean connected) {
        this.enabled = enabled;
        this.ssid = ssid;
        this.bssid = bssid;
        this.connected = connected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WiFiConnectionStatus)) return false;
        WiFiConnectionStatus other = (WiFiConnectionStatus) o;
        // Objects.equals lets two null SSIDs or BSSIDs count as equal instead of throwing.
        return enabled == other.enabled && connected == other.connected
                && Objects.equals(ssid, other.ssid) && Objects.equals(bssid, other.bssid);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal statuses share a hash.
        return Objects.hash(enabled, ssid, bssid, connected);
    }

    @Override
    public String toString() {
        // Prints the flags and bssid but leaves out ssid.
        return "WiFiConnectionStatus{enabled=" + enabled + ", connected=" + connected + ", bssid=" + bssid + "}";
    }
}
