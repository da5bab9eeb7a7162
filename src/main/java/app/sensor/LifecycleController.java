/*
 * Declares suspending start and stop operations that each complete with Unit.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LifecycleController {
    Object start(Continuation<? super Unit> $completion);

    Object stop(Continuation<? super Unit> $completion);
}
