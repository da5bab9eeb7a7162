/*
 * A single suspending call, awaitReady, that completes with Unit.
 */
package app.sensor;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SuspendAction3 {
    public Object awaitReady(Continuation<? super Unit> continuation);
}
