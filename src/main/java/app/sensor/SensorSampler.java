/*
 * Suspending sampling call that takes a millisecond value and completes with Unit.
 */
package app.sensor;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SensorSampler {
    Object sample(long millis, Continuation<? super Unit> continuation);
}
