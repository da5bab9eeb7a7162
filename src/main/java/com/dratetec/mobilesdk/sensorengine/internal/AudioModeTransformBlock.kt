package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.AudioModeConfiguration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each audio mode of the window on under the audio configuration.
 */
class AudioModeTransformBlock(
    @Suppress("UNUSED_PARAMETER") request: AudioModeConfiguration,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
    }
}
