/*
 * Suspending load and save of HeartbeatData lists. Each method takes a Continuation and may return
 * the suspension marker instead of a value.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HeartbeatDataStore {
    Object loadHeartbeats(Continuation<? super List<HeartbeatData>> continuation);

    Object saveHeartbeats(List<HeartbeatData> list, Continuation<? super Unit> continuation);
}
