/*
 * Exposes the current NoLoState, a flow of status updates and a suspending wait for stopping.
 */
package app.sensor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public interface StatusSource {
    public NoLoState getStatus();

    public Object awaitStop(Continuation<? super Unit> continuation);

    public Flow observeStatus();
}
