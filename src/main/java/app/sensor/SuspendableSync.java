package app.sensor;

import kotlin.coroutines.Continuation;

public interface SuspendableSync {

    /**
     * Suspends until the sync completes; it yields nothing beyond kotlin.Unit.
     */
    Object sync(Continuation<? super kotlin.Unit> continuation);
}
