package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatReason

/**
 * Makes heartbeats: collectTriggers turns the trigger sources into heartbeats for as long as it
 * runs, emitHeartbeat makes one now.
 */
interface SessionHandler {
    suspend fun collectTriggers()

    suspend fun emitHeartbeat(reason: HeartbeatReason, requester: HeartbeatSink?)
}
