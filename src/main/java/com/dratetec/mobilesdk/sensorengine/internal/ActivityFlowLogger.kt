package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorEngineLoggerHub
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs a failure of one of the activity flows, named by its operation, and ends the flow.
 */
class ActivityFlowLogger(
    private val operation: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        SensorEngineLoggerHub.logError("ActivityTransitionFlowDecorator", "$operation failed", mapOf("operation" to operation), error)
    }
}
