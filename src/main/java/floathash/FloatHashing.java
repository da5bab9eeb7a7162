package floathash;

import java.util.Objects;

/** R8's outline of one step of a data class's hashCode(): (hash + the value's hash) * 31. */
public final class FloatHashing {
    private FloatHashing() {
    }

    public static int combine(Object value, int hash) {
        return (hash + Objects.hashCode(value)) * 31;
    }
}
