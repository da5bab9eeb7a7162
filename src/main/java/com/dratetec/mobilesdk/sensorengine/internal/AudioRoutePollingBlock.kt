/*
 * Emits a route code at once and again after every interval until the collecting coroutine is
 * cancelled; the code is picked by precedence, so one number stands for all the connected outputs.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import android.media.AudioDeviceInfo
import android.media.AudioManager
import app.sensor.AudioRouteFlowSource
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Polls where audio is played, every interval seconds: 3 a Bluetooth device, 2 a wired headset,
 * 1 the speaker, 0 the earpiece.
 */
class AudioRoutePollingBlock(
    private val source: AudioRouteFlowSource,
    private val intervalSeconds: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        while (true) {
            collector.emit(route(source.audioManager))
            // With intervalSeconds 5 the wait is 5000 ms.
            delay(TimeUnit.SECONDS.toMillis(intervalSeconds))
        }
    }

    private fun route(audioManager: AudioManager): Int {
        // Only output devices are listed, and only their types are used.
        val types = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).map { it.type }
        return when {
            // Bluetooth outranks everything: a Bluetooth and a wired output connected together
            // give 3.
            types.any { it == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || it == AudioDeviceInfo.TYPE_BLUETOOTH_SCO } -> 3
            types.any { it == AudioDeviceInfo.TYPE_WIRED_HEADSET || it == AudioDeviceInfo.TYPE_WIRED_HEADPHONES } -> 2
            // Speakerphone is consulted only when no Bluetooth or wired output is listed.
            @Suppress("DEPRECATION") audioManager.isSpeakerphoneOn -> 1
            else -> 0
        }
    }
}
