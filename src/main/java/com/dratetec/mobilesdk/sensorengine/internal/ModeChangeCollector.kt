/*
 * Collector callback that stores each incoming value as the controller's current state; a value
 * that is not a StateMachine, null included, throws at the cast.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorStateController
import app.sensor.StateMachine
import kotlin.coroutines.Continuation

/**
 * Makes each new state machine the controller's current state.
 */
class ModeChangeCollector(
    private val controller: SensorStateController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        controller.state = state as StateMachine
    }
}
