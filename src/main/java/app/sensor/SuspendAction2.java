/*
 * Suspending action without arguments that completes with Unit.
 */
package app.sensor;

public interface SuspendAction2 {
    Object run(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
