package app.sensor;

import common.Completion;
import kotlin.coroutines.Continuation;

public interface SnapshotReader {
    /**
     * Suspending snapshot read; the Completion result is delivered through the continuation.
     */
    Object readSnapshot(Continuation<? super Completion> continuation);
}
