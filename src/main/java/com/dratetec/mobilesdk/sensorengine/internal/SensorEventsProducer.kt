package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorEventFlow
import app.sensor.TriggerEventCallback
import app.sensor.TriggerSensorHandle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Arms the trigger sensor of the given type and sends each trigger into the flow, arming it again
 * after every one, since a trigger sensor fires once per request; the request is cancelled when
 * the flow's collector goes away.
 */
class SensorEventsProducer(
    private val owner: SensorEventFlow,
    private val sensorType: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val sensorManager = owner.sensorManager
        val sensor = sensorManager.getDefaultSensor(sensorType) ?: throw SensorUnavailableException(sensorType)
        val listener = TriggerEventCallback(scope, TriggerSensorHandle(sensorManager), sensorType)
        if (!sensorManager.requestTriggerSensor(listener, sensor)) {
            throw TriggerRequestFailedException(sensorType)
        }
        scope.awaitClose { sensorManager.cancelTriggerSensor(listener, sensor) }
    }
}
