/*
 * Holds one movement start or stop event with elapsed and wall-clock times, written as a
 * "movement_start_stop" tuple.
 */
package com.talvario.sdk.internal.udd.movement

import com.talvario.sdk.tuple.WritableTuple
import com.talvario.sdk.types.RecordingLevel

internal data class MovementTuple(
    val level: RecordingLevel,
    val systemBootTime: Long,
    val ts: Long,
    val trigger: String?,
    val count: Int,
) : WritableTuple(
    type = "movement_start_stop",
    isSystemShutdown = true,
)
