/*
 * Declares start, stop and reset as Kotlin suspend-style calls that take a Continuation.
 */
package app.sensor;

import kotlin.Unit;

public abstract interface LifecycleHooks {

    Object start(kotlin.coroutines.Continuation<? super Unit> continuation);

    Object stop(kotlin.coroutines.Continuation<? super Unit> continuation);

    Object reset(kotlin.coroutines.Continuation<? super Unit> continuation);
}
