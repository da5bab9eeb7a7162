package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatReason;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Makes heartbeats: collectTriggers turns the trigger sources into heartbeats for as long as it
 * runs, emitHeartbeat makes one now.
 */
public interface SessionHandler {
    Object collectTriggers(Continuation<? super Unit> continuation);

    Object emitHeartbeat(HeartbeatReason reason, HeartbeatSink requester, Continuation<? super Unit> continuation);
}
