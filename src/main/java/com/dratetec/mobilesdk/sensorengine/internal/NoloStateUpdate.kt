package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DrivingState3
import app.sensor.ModeStateResolver
import app.sensor.StateTransition
import kotlin.coroutines.Continuation

/**
 * Enters the NoLo mode at its first state, still.
 */
class NoloStateUpdate(
    @Suppress("UNUSED_PARAMETER") resolver: ModeStateResolver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val transition = value as StateTransition
        return if (transition.newState.name == "NOLO") {
            StateTransition(DrivingState3.NOLO_STILL, transition.transitionReason, transition.uploaderSchedulerTrigger)
        } else {
            transition
        }
    }
}
