package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DrivingState2
import app.sensor.StartStopTupleData
import kotlin.coroutines.Continuation

/**
 * Folds the driving states into start/stop data: a drive starting counts one more trip of the
 * session and carries its drive id; a drive ending keeps the id of the drive that ended.
 */
class StartStopAccumulator(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StartStopTupleData, Any?) -> StartStopTupleData {
    override suspend fun invoke(previous: StartStopTupleData, state: Any?): StartStopTupleData =
        if (state is DrivingState2) {
            if (previous.isDriving && previous.driveId == state.driveId) previous
            else StartStopTupleData(state.driveId, true, previous.sessionTripCount + 1)
        } else {
            StartStopTupleData(previous.driveId, false, previous.sessionTripCount)
        }
}
