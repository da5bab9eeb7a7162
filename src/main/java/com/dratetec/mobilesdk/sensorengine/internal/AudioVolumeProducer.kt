/*
 * Samples the AudioManager's current mode at once and then after every window, looping until the
 * collector is cancelled.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import android.media.AudioManager
import app.sensor.AudioVolumeFlowSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the audio mode once per window.
 */
class AudioVolumeProducer(
    private val source: AudioVolumeFlowSource,
    private val windowMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // The manager is read from the source once and reused for every sample.
        val audioManager: AudioManager = source.audioManager
        while (true) {
            collector.emit(audioManager.mode)
            // windowMs is in milliseconds and goes to delay unchanged.
            delay(windowMs)
        }
    }
}
