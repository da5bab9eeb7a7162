/*
 * A single suspending call, awaitStart, that completes with Unit.
 */
package app.sensor;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SuspendStarter {
    public Object awaitStart(Continuation<? super Unit> continuation);
}
