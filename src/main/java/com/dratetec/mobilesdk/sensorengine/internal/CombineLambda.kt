package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.GpsState
import app.sensor.ModeConfigParams
import app.sensor.NoLoState
import app.sensor.RequestedMode
import kotlin.coroutines.Continuation

/**
 * Joins the requested mode, the NoLo state, the enhanced-trip state, the location state and the
 * standby state into the parameters the mode is configured from.
 */
class CombineLambda(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?, Any?) -> ModeConfigParams {
    override suspend fun invoke(mode: Any?, noLo: Any?, trip: Any?, gps: Any?, standby: Any?): ModeConfigParams =
        ModeConfigParams(mode as RequestedMode, noLo as NoLoState, trip as s4.EnhancedTripRecordingState, gps as GpsState, standby == true)
}
