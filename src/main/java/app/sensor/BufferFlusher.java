/*
 * A suspending flush operation that completes with Unit.
 */
package app.sensor;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface BufferFlusher {
    Object flush(Continuation<? super Unit> continuation);
}
