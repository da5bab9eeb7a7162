package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.TriggerSensorFlow
import app.sensor.TimeSource2
import kotlin.coroutines.Continuation

/**
 * Writes each trigger-sensor event into the playback recording.
 */
class TriggerEventRecorder(
    private val owner: TriggerSensorFlow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (TimeSource2) -> Unit {
    override suspend fun invoke(item: TimeSource2) {
        owner.recorderSink.write(owner.converter.toTriggerEventData(item))
    }
}
