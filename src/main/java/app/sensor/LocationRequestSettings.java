package app.sensor;

/**
 * Whether location is requested in a state.
 */
public final class LocationRequestSettings {
    public final boolean enabled;
    /** The same flag as the factories read it: location at full accuracy and the collector's defaults. */
    public final boolean highAccuracy;
    public final boolean useDefaultLocation;

    public LocationRequestSettings(boolean enabled) {
        this.enabled = enabled;
        this.highAccuracy = enabled;
        this.useDefaultLocation = enabled;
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
