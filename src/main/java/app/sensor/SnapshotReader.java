package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SnapshotReader {
    /**
     * Suspending snapshot read; the Unit result is delivered through the continuation.
     */
    Object readSnapshot(Continuation<? super Unit> continuation);
}
