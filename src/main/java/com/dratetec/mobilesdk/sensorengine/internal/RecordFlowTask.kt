/*
 * For each Int phone state, the owner's converter reads it into recorded data and the owner's
 * recorder sink writes that data, with the conversion first and one write per invocation.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.RecordingFlowDecorator
import kotlin.coroutines.Continuation

/**
 * Writes each phone state into the playback recording.
 */
class RecordFlowTask(
    private val owner: RecordingFlowDecorator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Int) -> Unit {
    override suspend fun invoke(item: Int) {
        owner.recorderSink.write(owner.converter.readPhoneData(item))
    }
}
