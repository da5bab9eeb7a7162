/*
 * Transform step for start/stop flows that re-emits each value unchanged; the driving-state
 * configuration is accepted but never used.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DrivingStateConfiguration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each start/stop state on under the driving-state request.
 */
class StartStopMapper(
    @Suppress("UNUSED_PARAMETER") request: DrivingStateConfiguration,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Suspends until the downstream collector takes the value.
        collector.emit(value)
    }
}
