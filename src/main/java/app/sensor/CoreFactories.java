package app.sensor;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections' setOf(vararg) under the name the files use. */
public final class CoreFactories {
    private CoreFactories() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }
}
