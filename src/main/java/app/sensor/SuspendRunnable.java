/*
 * Suspending action with no result value, called through a Kotlin Continuation.
 */
package app.sensor;

import kotlin.coroutines.Continuation;

public interface SuspendRunnable {
    Object run(Continuation<? super kotlin.Unit> continuation);
}
