package app.sensor;

/**
 * One step of a value class's hashCode: adds the field's hash to the running hash and multiplies
 * by 31 for the next field.
 */
public final class StringHashing {
    private StringHashing() {
    }

    public static int combine(int hash, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * 31;
    }
}
