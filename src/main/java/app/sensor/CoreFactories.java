package app.sensor;

import dagger.internal.Factory;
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

    /** The holder of the recording configuration in force. */
    public static final Factory<ConfigStore> configFactory = ConfigStore::new;
}
