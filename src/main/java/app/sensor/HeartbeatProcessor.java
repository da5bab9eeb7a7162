/*
 * Suspending contract that accepts a list of heartbeat records and completes with Unit.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface HeartbeatProcessor {
    Object processHeartbeats(List<HeartbeatData> list, Continuation<? super Unit> continuation);
}
