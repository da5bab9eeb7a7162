package app.sensor;

import java.util.Objects;

/** R8's outline of one step of a data class's hashCode(): (hash + the value's hash) * 31. */
public final class BooleanHash {
    private BooleanHash() {
    }

    public static int mix(int hash, boolean value) {
        return (hash + Boolean.hashCode(value)) * 31;
    }
}
