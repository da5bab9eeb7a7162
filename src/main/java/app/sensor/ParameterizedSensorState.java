package app.sensor;

/**
 * State asking for the parameterized sensor processor at a level, with a flag. The last argument is the set of defaulted
 * arguments; the values passed are kept as given.
 */
public final class ParameterizedSensorState extends ValueSensorState {
    public final int level;
    public final boolean enabled;

    public ParameterizedSensorState(int level, boolean enabled, int defaultsMask) {
        super(level, enabled);
        this.level = level;
        this.enabled = enabled;
    }
}
