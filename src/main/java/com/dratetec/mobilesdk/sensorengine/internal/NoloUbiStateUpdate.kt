package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DrivingState3
import app.sensor.ModeStateResolver
import app.sensor.StateTransition
import kotlin.coroutines.Continuation

/**
 * Enters the UBI mode of a NoLo device at its first state, waiting in a geofence.
 */
class NoloUbiStateUpdate(
    @Suppress("UNUSED_PARAMETER") resolver: ModeStateResolver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val transition = value as StateTransition
        return if (transition.newState.name == "UBI") {
            StateTransition(DrivingState3.UBI_GEOFENCING, transition.transitionReason, transition.uploaderSchedulerTrigger)
        } else {
            transition
        }
    }
}
