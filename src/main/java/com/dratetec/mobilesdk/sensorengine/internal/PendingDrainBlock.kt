/*
 * Serves as a coroutine body that empties the sink's pending channel without waiting. It takes
 * whatever is queued right now, sends each sample to SensorFlow by its runtime class, and returns
 * as soon as the channel has nothing ready.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorFlowSink
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.AccelerometerData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GyroscopeData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.MagnetometerData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.PressureData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.QuaternionData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.UserAccelerationData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.LocationTuple
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Hands every sample waiting in the sink to SensorFlow, each to the record call of its kind, and
 * returns when none is left.
 */
class PendingDrainBlock(
    private val sink: SensorFlowSink,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The channel is viewed with element type Any? so that the when below can choose a branch
        // from each element's runtime class.
        @Suppress("UNCHECKED_CAST")
        val pending = sink.pending as ReceiveChannel<Any?>
        // The wrapper is read once, so every sample in one drain goes to the same instance.
        val sensorFlow = sink.sensorFlowWrapper
        while (true) {
            // tryReceive never suspends. An empty or closed channel, or a null element, yields
            // null and ends the drain, and samples sent after that wait for the next call.
            val data = pending.tryReceive().getOrNull() ?: return
            // An element of any other class matches no branch and is dropped, because it has
            // already left the channel.
            when (data) {
                is AccelerometerData -> sensorFlow.recordAccelerometer(data)
                is GyroscopeData -> sensorFlow.recordGyroscope(data)
                is MagnetometerData -> sensorFlow.recordMagnetometer(data)
                is PressureData -> sensorFlow.recordPressure(data)
                is QuaternionData -> sensorFlow.recordQuaternion(data)
                is UserAccelerationData -> sensorFlow.recordUserAcceleration(data)
                is LocationTuple -> sensorFlow.recordLocation(data)
            }
        }
    }
}
