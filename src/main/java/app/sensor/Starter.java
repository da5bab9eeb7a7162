/*
 * One suspend-style run step that completes with Unit through its Continuation.
 */
package app.sensor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Starter {
    Object run(Continuation<? super Unit> continuation);
}
