package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.Heartbeat
import app.sensor.HeartbeatGenerator
import app.sensor.SensorEngineLoggerHub
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the heartbeat triggers, logging the reason of each heartbeat asked for.
 */
class TriggerCollectTask(
    private val generator: HeartbeatGenerator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        generator.flow().collect {
            if (it is Heartbeat) {
                SensorEngineLoggerHub.logDebug("HeartbeatGenerator", "Heartbeat triggered", mapOf("reason" to it.reason.name), null)
            }
        }
    }
}
