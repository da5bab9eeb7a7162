/*
 * Declares a suspending fetch that completes with Unit and a getter for a StateFlow.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UpdateSource {
    Object fetchUpdate(Continuation<? super Unit> $completion);

    kotlinx.coroutines.flow.StateFlow getUpdateFlow();
}
