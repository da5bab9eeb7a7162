package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeed
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/** A coarse speed event indicating our current speed */
@JsonExposed
internal data class CoarseSpeedEvent(
    override val time: DdTime,
    val coarseSpeed: CoarseSpeed
) : Event()
