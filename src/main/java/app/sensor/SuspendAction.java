/*
 * Suspending action with no input that resumes with Unit when it is done.
 */
package app.sensor;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object execute(Continuation<? super kotlin.Unit> continuation);
}
