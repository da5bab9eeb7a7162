package app.sensor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' withContext under the name the files use, and the engine's time source. */
public final class CoroutineBuildersKt {
    /** The monotonic clock the heartbeat generator is handed. */
    public static final TimeSourceProvider timeSourceProvider = () -> kotlin.time.TimeSource.Monotonic.INSTANCE;

    private CoroutineBuildersKt() {
    }

    public static <T> Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
