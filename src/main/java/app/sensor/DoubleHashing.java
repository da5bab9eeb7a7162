package app.sensor;

/**
 * One step of a value class's hashCode for a double field: adds its hash to the running hash and
 * multiplies by 31 for the next field.
 */
public final class DoubleHashing {
    private DoubleHashing() {
    }

    public static int combine(double value, int hash) {
        return (hash + Double.hashCode(value)) * 31;
    }
}
