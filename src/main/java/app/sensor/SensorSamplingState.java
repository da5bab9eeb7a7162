package app.sensor;

/**
 * State asking for the sampling processor at a level, with a flag. The last argument is the set of defaulted
 * arguments; the values passed are kept as given.
 */
public final class SensorSamplingState extends ValueSensorState {
    public final int level;
    public final boolean enabled;

    public SensorSamplingState(int level, boolean enabled, int defaultsMask) {
        super(level, enabled);
        this.level = level;
        this.enabled = enabled;
    }
}
