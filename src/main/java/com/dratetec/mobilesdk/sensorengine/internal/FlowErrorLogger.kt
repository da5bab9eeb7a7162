package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorEngineLoggerHub
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs a failure of the flow under the given tag and message and ends the flow.
 */
class FlowErrorLogger(
    private val tag: String,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        SensorEngineLoggerHub.logError(tag, message, emptyMap<String, String>(), error)
    }
}
