package app.sensor;

import java.util.Set;

/**
 * R8's bucket under the name the files use: kotlin.collections' setOf for the states' sets.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** setOf(*elements): insertion order kept, duplicates dropped. */
    public static Set asSet(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
