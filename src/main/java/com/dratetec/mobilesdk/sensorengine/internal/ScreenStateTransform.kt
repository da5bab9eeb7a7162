/*
 * Transform step for screen-state flows that re-emits each value unchanged; the screen
 * configuration is accepted but never used.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ScreenConfiguration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each screen state on under the screen configuration.
 */
class ScreenStateTransform(
    @Suppress("UNUSED_PARAMETER") request: ScreenConfiguration,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Suspends until the downstream collector takes the value.
        collector.emit(value)
    }
}
