package app.sensor;

import java.util.Set;

/** kotlin.collections' setOf(vararg) under the name the files use. */
public final class SetsKt {
    private SetsKt() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
