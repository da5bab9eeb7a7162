package app.sensor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** R8's static of kotlinx.coroutines' withContext on the engine's dispatcher, under the name the files use. */
public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    public static <T> Object withDispatcher(Object owner, DispatcherProvider2 dispatcherProvider,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        return BuildersKt.withContext(dispatcherProvider.getDispatcher(), block, continuation);
    }
}
