/*
 * Contract with a suspending flush and a plain, non-suspending reset.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SessionController {

    Object flush(Continuation<? super Unit> continuation);

    void reset();
}
