/*
 * Suspending trigger that takes no input and finishes with Unit.
 */
package app.sensor;

public interface SuspendTrigger {
    Object trigger(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
