package app.sensor;

import kotlin.coroutines.Continuation;

public interface SuspendableSync {

    /**
     * Suspends until the sync completes; it yields nothing beyond V4.r_2.
     */
    Object sync(Continuation<? super V4.r_2> continuation);
}
