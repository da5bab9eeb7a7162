package app.sensor;

/**
 * A processor state without settings: all states of one class are equal.
 */
public abstract class FixedSensorState extends SensorState {
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
