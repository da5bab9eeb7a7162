package app.sensor;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections' setOf(vararg) under the name the files use. */
public final class SensorStateSetFactory {
    private SensorStateSetFactory() {
    }

    @SafeVarargs
    public static <T> Set<T> toSet(T... elements) {
        return SetsKt.setOf(elements);
    }
}
