package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ModeStateResolver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Runs the NoLo mode: it enters at its first state, still, and then follows the transitions its states' next-state functions give.
 * The mode's state changer carries those transitions.
 */
class NoloStateUpdate(
    private val resolver: ModeStateResolver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = flow<Any?> {
        emit(value)
        emitAll(resolver.stateChanger.stateFlow() as Flow<Any?>)
    }
}
