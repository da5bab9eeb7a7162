package hashing;

import java.util.Objects;

/** R8's outline of one step of a data class's hashCode(): (hash + the value's hash) * 31. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(Object value, int hash) {
        return (hash + Objects.hashCode(value)) * 31;
    }
}
