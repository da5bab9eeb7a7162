package app.sensor;

/**
 * State asking for the counter processor at a level, with a flag. The last argument is the set of defaulted
 * arguments; the values passed are kept as given.
 */
public final class CounterState extends ValueSensorState {
    public final int level;
    public final boolean enabled;

    public CounterState(int level, boolean enabled, int defaultsMask) {
        super(level, enabled);
        this.level = level;
        this.enabled = enabled;
    }
}
