package app.sensor;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds sets of requests and states.
 */
public final class Sets {
    private Sets() {
    }

    /** The elements in order, each once. */
    @SafeVarargs
    public static <T> Set<T> of(T... elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
