package app.sensor;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections' setOf(vararg) under the name the files use. */
public final class SetFactory {
    private SetFactory() {
    }

    @SafeVarargs
    public static <T> Set<T> of(T... elements) {
        return SetsKt.setOf(elements);
    }
}
