/*
 * Writes one debug log entry per invocation, tagged with the collector's runtime class name; the
 * value received is ignored.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.BaseSensorCollector
import app.sensor.SensorEngineLoggerHub
import kotlin.coroutines.Continuation

/**
 * Logs that the collector's sensor data starts to be collected.
 */
class CollectorEachLambda(
    private val collector: BaseSensorCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(ignored: Any?) {
        // No attributes and no throwable are passed.
        SensorEngineLoggerHub.logDebug(collector.javaClass.simpleName, "Collector started", emptyMap<String, String>(), null)
    }
}
