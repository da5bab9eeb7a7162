/*
 * Collector callback that logs each state it receives at info level, under the controller's class
 * name, with the state's name as the single field.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorEngineLoggerHub
import app.sensor.SensorStateController
import app.sensor.StateMachine
import kotlin.coroutines.Continuation

/**
 * Logs each change of the recording state.
 */
class StateChangeCollector(
    @Suppress("UNUSED_PARAMETER") controller: SensorStateController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        // A value that is not a StateMachine makes the cast throw ClassCastException.
        SensorEngineLoggerHub.logInfo(
            SensorStateController::class.java.simpleName, "State changed",
            mapOf("state" to (state as StateMachine).stateName), null,
        )
    }
}
