/*
 * Given a collector and a throwable, it logs the error under LocationTupleSource's simple name
 * with no extra fields and emits nothing, so the flow ends without rethrowing.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.LocationTupleSource
import app.sensor.SensorEngineLoggerHub
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs a failure of the location tuple flow and ends it.
 */
class LocationTupleErrorHandler(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        SensorEngineLoggerHub.logError(
            LocationTupleSource::class.java.simpleName, "Location tuple collection failed", emptyMap<String, String>(), error,
        )
    }
}
