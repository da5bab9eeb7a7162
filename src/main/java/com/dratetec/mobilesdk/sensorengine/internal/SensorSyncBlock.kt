package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorTypeCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands SensorFlow again the last set of sensors it was told to collect, if there is one.
 */
class SensorSyncBlock(
    private val collector: SensorTypeCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sensors = collector.sensorTypes.replayCache.lastOrNull() as? Set<*> ?: return
        @Suppress("UNCHECKED_CAST")
        collector.sensorFlowWrapper.enableSensors(sensors as Set<Nothing>)
    }
}
