package app.sensor;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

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

    /** kotlinx.coroutines' withContext on the engine's dispatcher. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object runOnDispatcher(Object owner, DispatcherProvider2 dispatcherProvider, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(dispatcherProvider.getDispatcher(), block, continuation);
    }
}
