package app.sensor;

import java.util.Objects;

/** R8's outline of one step of a data class's hashCode(): (hash + the value's hash) * 31. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(Object value, int hash) {
        return (hash + Objects.hashCode(value)) * 31;
    }
}
