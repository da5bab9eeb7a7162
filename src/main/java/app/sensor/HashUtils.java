package app.sensor;

/**
 * Hash steps of the engine's value classes.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Folds a boolean into a running hash, as generated hashCode methods do. */
    public static int hashBoolean(int hash, boolean value) {
        return hash * 31 + Boolean.hashCode(value);
    }
}
