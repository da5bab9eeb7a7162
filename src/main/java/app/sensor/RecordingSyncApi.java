/*
 * Suspending sync operations for recordings: one syncs everything, the other only the given
 * collector requests.
 */
package app.sensor;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RecordingSyncApi extends RecordingIdRegistry {
    Object syncAll(Continuation<? super Unit> continuation);

    Object syncSensors(Set<? extends CollectorRequest> set, Continuation<? super Unit> continuation);
}
