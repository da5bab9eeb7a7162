/*
 * A suspendable action with no result, run with a continuation.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendAction5 {
    Object run(Continuation<? super Unit> continuation);
}
