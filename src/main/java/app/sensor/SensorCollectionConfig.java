package app.sensor;

/**
 * State asking for the sensor collection processor at a level, with a flag. The last argument is the set of defaulted
 * arguments; the values passed are kept as given.
 */
public final class SensorCollectionConfig extends ValueSensorState {
    public final int level;
    public final boolean enabled;

    public SensorCollectionConfig(int level, boolean enabled, int defaultsMask) {
        super(level, enabled);
        this.level = level;
        this.enabled = enabled;
    }
}
