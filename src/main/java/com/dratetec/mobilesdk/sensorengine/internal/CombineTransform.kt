package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ConfiguredMode
import app.sensor.LocationRequestSettings
import app.sensor.StateConfigParams
import app.sensor.StateTransition
import kotlin.coroutines.Continuation

/**
 * Joins a state transition of a mode with the timed location requests: location requests are on
 * while a timed request is set.
 */
class CombineTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> StateConfigParams {
    override suspend fun invoke(transitionOfMode: Any?, timedRequest: Any?): StateConfigParams {
        val (transition, mode) = transitionOfMode as Pair<*, *>
        val requested = ((timedRequest as? Number)?.toDouble() ?: 0.0) > 0.0
        return StateConfigParams(transition as StateTransition, mode as ConfiguredMode, LocationRequestSettings(requested))
    }
}
