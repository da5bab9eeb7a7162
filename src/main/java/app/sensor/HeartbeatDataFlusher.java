package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending contract: flush takes a Continuation and returns either Unit or Kotlin's suspension
 * marker.
 */
public interface HeartbeatDataFlusher {
    Object flush(Continuation<? super Unit> continuation);
}
