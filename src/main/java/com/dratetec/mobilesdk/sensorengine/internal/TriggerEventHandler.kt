package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.TriggerSensorCollector
import app.sensor.SensorEngineLoggerHub
import kotlin.coroutines.Continuation

/**
 * Logs that the trigger sensor starts to be collected.
 */
class TriggerEventHandler(
    private val owner: TriggerSensorCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(ignored: Any?) {
        SensorEngineLoggerHub.logDebug(owner.javaClass.simpleName, "Trigger collection started", emptyMap<String, String>(), null)
    }
}
