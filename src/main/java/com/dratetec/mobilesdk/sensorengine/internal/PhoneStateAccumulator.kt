/*
 * Acts as an accumulator step: it discards the previous value and returns the new state, so the
 * result equals the latest state received.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import kotlin.coroutines.Continuation

/**
 * Keeps the latest call state.
 */
class PhoneStateAccumulator(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(latest: Any?, state: Any?): Any? = state
}
