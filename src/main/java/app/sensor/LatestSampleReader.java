/*
 * Suspending read of the latest sample, completed with Unit.
 */
package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LatestSampleReader {
    Object readLatestSample(Continuation<? super Unit> continuation);
}
