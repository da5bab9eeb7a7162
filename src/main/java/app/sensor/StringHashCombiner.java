package app.sensor;

import java.util.Objects;

/** R8's outline of one step of a data class's hashCode(): (hash + the value's hash) * 31. */
public final class StringHashCombiner {
    private StringHashCombiner() {
    }

    public static int combine(int hash, Object value) {
        return (hash + Objects.hashCode(value)) * 31;
    }
}
