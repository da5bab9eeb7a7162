/*
 * An immutable pair of flags compared by value; equals and hashCode both use exactly these two
 * flags.
 */
package com.talvario.sdk.types;

/** Whether mobile data is switched on and whether it is the connection in use. */
public class CellularConnectionStatus {
    public final boolean enabled;
    public final boolean connected;

    public CellularConnectionStatus(boolean enabled, boolean connected) {
        this.enabled = enabled;
        this.connected = connected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CellularConnectionStatus)) return false;
        CellularConnectionStatus other = (CellularConnectionStatus) o;
        return enabled == other.enabled && connected == other.connected;
    }

    @Override
    public int hashCode() {
        // Gives each of the four flag pairs its own hash from 0 to 3; for example, enabled but not
        // connected gives 2 + 0 = 2.
        return (enabled ? 2 : 0) + (connected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CellularConnectionStatus{enabled=" + enabled + ", connected=" + connected + "}";
    }
}
