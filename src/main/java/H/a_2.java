package H;

import java.util.Objects;

/** R8's outline of one step of a data class's hashCode(): (hash + the value's hash) * multiplier. */
public final class a_2 {
    private a_2() {
    }

    public static int d(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }
}
