/*
 * Anything that can flush its pending work as a suspending call.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Flushable {
    Object flush(Continuation<? super Unit> continuation);
}
