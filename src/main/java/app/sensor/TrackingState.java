package app.sensor;

/**
 * State asking for the tracking processor at a level, with a flag. The last argument is the set of defaulted
 * arguments; the values passed are kept as given.
 */
public final class TrackingState extends ValueSensorState {
    public final int level;
    public final boolean enabled;

    public TrackingState(int level, boolean enabled, int defaultsMask) {
        super(level, enabled);
        this.level = level;
        this.enabled = enabled;
    }
}
