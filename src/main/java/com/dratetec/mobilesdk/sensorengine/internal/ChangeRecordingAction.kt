/*
 * Converts each location with stream tag A and writes the result to the recorder sink;
 * EventRecordingAction does the same with tag B.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorRecordingSource
import app.sensor.GpsLocation
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedLocationStream
import kotlin.coroutines.Continuation

/**
 * Writes each location update into the playback recording.
 */
class ChangeRecordingAction(
    private val owner: SensorRecordingSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (GpsLocation) -> Unit {
    override suspend fun invoke(item: GpsLocation) {
        owner.recorderSink.write(owner.converter.decodeLocation(item, RecordedLocationStream.A))
    }
}
