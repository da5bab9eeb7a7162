package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DrivingState3
import app.sensor.ModeStateResolver
import app.sensor.StateTransition
import kotlin.coroutines.Continuation

/**
 * Enters the UBI mode at its first state: waiting in a geofence when location is always allowed, otherwise requesting activity updates.
 */
class UbiStateUpdate(
    @Suppress("UNUSED_PARAMETER") resolver: ModeStateResolver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val transition = value as StateTransition
        return when (transition.newState.name) {
            "UBI" -> StateTransition(DrivingState3.UBI_GEOFENCING, transition.transitionReason, transition.uploaderSchedulerTrigger)
            "UBI_ALTERNATE" -> StateTransition(DrivingState3.UBI_REQUESTING, transition.transitionReason, transition.uploaderSchedulerTrigger)
            else -> transition
        }
    }
}
