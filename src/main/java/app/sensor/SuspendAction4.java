/*
 * A suspending action without arguments that completes with Unit.
 */
package app.sensor;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SuspendAction4 {
    Object execute(Continuation<? super Unit> continuation);
}
