package app.sensor;

import kotlin.coroutines.Continuation;

public interface SuspendableFlusher {

    /**
     * Suspends until the flush completes; it yields nothing beyond kotlin.Unit.
     */
    Object flush(Continuation<? super kotlin.Unit> continuation);
}
