/*
 * Suspending callback run once per snapshot: the owner's converter turns the snapshot into a
 * record, which is then written to the owner's recorder sink.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.RecordingFilterSource
import app.sensor.SessionSnapshot
import kotlin.coroutines.Continuation

/**
 * Writes each activity-recognition result into the playback recording.
 */
class FilterRecordingAction(
    private val owner: RecordingFilterSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SessionSnapshot) -> Unit {
    override suspend fun invoke(item: SessionSnapshot) {
        owner.recorderSink.write(owner.converter.fromRecorded(item))
    }
}
