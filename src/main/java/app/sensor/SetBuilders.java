package app.sensor;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds sets of requests and states.
 */
public final class SetBuilders {
    private SetBuilders() {
    }

    /** The elements in order, each once. */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
