/*
 * One suspend-style finish step that completes with Unit through its Continuation.
 */
package app.sensor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Finisher {
    Object finish(Continuation<? super Unit> continuation);
}
