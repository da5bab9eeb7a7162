package app.sensor;

/**
 * Whether location is requested in a state.
 */
public final class LocationRequestSettings {
    public final boolean enabled;

    public LocationRequestSettings(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LocationRequestSettings && ((LocationRequestSettings) other).enabled == enabled);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled);
    }
}
