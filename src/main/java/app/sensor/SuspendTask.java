/*
 * Single suspending start method in Kotlin's continuation-passing form.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendTask {
    Object start(Continuation<? super Unit> continuation);
}
