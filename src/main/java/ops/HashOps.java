package ops;

import java.util.Objects;

/** R8's outline of one step of a data class's hashCode(): (hash + the value's hash) * 31. */
public final class HashOps {
    private HashOps() {
    }

    public static int hashFloat(Object value, int hash) {
        return (hash + Objects.hashCode(value)) * 31;
    }
}
