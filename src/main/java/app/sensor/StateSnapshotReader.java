/*
 * Suspending read of the current state; EventStateHolder reads its state flow.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StateSnapshotReader {
    Object readCurrentState(Continuation<? super Unit> continuation);
}
