/*
 * Bridges a platform sensor listener into a flow: the sensor is looked up first, then a
 * callbackFlow registers a forwarder that maps each event through the extractor, and its values
 * are re-emitted to the outer collector until collection ends.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import android.hardware.SensorEvent
import app.sensor.SensorConfiguration
import app.sensor.SensorEventForwarder
import app.sensor.SensorFlowFactory
import kotlin.jvm.functions.Function1
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * Listens to the sensor of the given type at the configuration's rate and emits what the
 * extractor makes of each event; the listener is unregistered when collection ends.
 */
class SensorStreamProducer(
    private val factory: SensorFlowFactory,
    private val sensorType: Int,
    private val configuration: SensorConfiguration,
    private val extractData: Function1<SensorEvent, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val sensorManager = factory.sensorManager
        // A missing sensor type fails before any listener is registered.
        val sensor = sensorManager.getDefaultSensor(sensorType) ?: throw SensorUnavailableException(sensorType)
        // The period is in microseconds: 50 Hz gives 1,000,000 / 50 = 20,000. A rate of zero or
        // below gives 0, which Android reads as SENSOR_DELAY_FASTEST.
        val periodMicros = if (configuration.hertz > 0.0) (1_000_000.0 / configuration.hertz).toInt() else 0
        callbackFlow<Any?> {
            val listener = SensorEventForwarder(this, { event: Any? -> extractData.invoke(event as SensorEvent) }, lazy { "SensorFlowFactory.streamData" })
            // Events arrive on the background handler, not the main thread.
            if (!sensorManager.registerListener(listener, sensor, periodMicros, factory.handlerProvider.getBackgroundHandler())) {
                throw ListenerRegistrationException(sensorType)
            }
            // Keeps the channel open until the collector cancels, then unregisters the same
            // listener.
            awaitClose { sensorManager.unregisterListener(listener) }
        }.collect { collector.emit(it) }
    }
}
