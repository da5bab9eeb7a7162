/*
 * Each display state arrives as a Flag. The owner's converter turns it into recorded data, which
 * the owner's recorder sink then writes, one write per invocation.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.RecordingFlowDecorator2
import app.sensor.Flag
import kotlin.coroutines.Continuation

/**
 * Writes each display state into the playback recording.
 */
class RecordingFlowLambda(
    private val owner: RecordingFlowDecorator2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Flag) -> Unit {
    override suspend fun invoke(item: Flag) {
        owner.recorderSink.write(owner.converter.toRecordedData(item))
    }
}
