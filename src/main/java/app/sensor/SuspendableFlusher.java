package app.sensor;

import kotlin.coroutines.Continuation;

public interface SuspendableFlusher {

    /**
     * Suspends until the flush completes; it yields nothing beyond V4.r_2.
     */
    Object flush(Continuation<? super V4.r_2> continuation);
}
