package app.sensor;

import java.util.Arrays;

/**
 * A processor state with settings; two states are equal when they are of one class and their
 * settings are equal.
 */
public abstract class ValueSensorState extends SensorState {
    private final Object[] values;

    protected ValueSensorState(Object... values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.equals(values, ((ValueSensorState) other).values);
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(values);
    }
}
