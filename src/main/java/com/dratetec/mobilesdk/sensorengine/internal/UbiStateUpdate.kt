package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DrivingState3
import app.sensor.ModeStateResolver
import app.sensor.StateTransition
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Runs the UBI mode: it enters at its first state (waiting in a geofence when location is always
 * allowed, otherwise requesting a location) and then follows the transitions its states'
 * next-state functions give, which the mode's state changer carries. A state that hands the mode
 * back to its start names UBI; this mode's start is the state it entered at.
 */
class UbiStateUpdate(
    private val resolver: ModeStateResolver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = flow<Any?> {
        val start = value as StateTransition
        emit(start)
        emitAll(
            (resolver.stateChanger.stateFlow() as Flow<Any?>).map { next ->
                val transition = next as StateTransition
                if (transition.newState === DrivingState3.UBI) {
                    StateTransition(start.newState, transition.transitionReason, transition.uploaderSchedulerTrigger)
                } else {
                    transition
                }
            },
        )
    }
}
