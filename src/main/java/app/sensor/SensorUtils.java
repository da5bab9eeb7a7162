package app.sensor;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections' setOf(vararg) under the name the files use. */
public final class SensorUtils {
    private SensorUtils() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    /** kotlinx.coroutines' withContext on the engine's dispatcher. */
    public static <T> Object withContext(Object owner, DispatcherProvider2 dispatcherProvider,
            kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> block,
            kotlin.coroutines.Continuation<? super T> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(dispatcherProvider.getDispatcher(), block, continuation);
    }

    /** One step of a data class's hashCode(): (hash + the value's hash) * 31. */
    public static int hashDouble(double value, int hash) {
        return (hash + Double.hashCode(value)) * 31;
    }
}
