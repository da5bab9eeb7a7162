package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.Heartbeat
import app.sensor.HeartbeatGenerator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Requests a heartbeat for the reason by emitting it to the generator's triggers.
 */
class HeartbeatEmitTask(
    private val generator: HeartbeatGenerator,
    private val reason: HeartbeatReason,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        generator.triggerFlow.emit(Heartbeat(reason))
    }
}
