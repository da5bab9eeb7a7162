package app.sensor;

import common.Completion;
import kotlin.coroutines.Continuation;

public interface LatestSampleReader {
    /**
     * Suspending read of the latest sample; completion arrives through the continuation.
     */
    Object readLatestSample(Continuation<? super Completion> continuation);
}
