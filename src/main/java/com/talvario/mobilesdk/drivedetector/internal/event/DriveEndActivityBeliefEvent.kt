package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity.DriveEndActivityBelief
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/** Indicates the current belief on whether the trip has ended or not */
@JsonExposed
data class DriveEndActivityBeliefEvent(
    override val time: DdTime,
    val belief: DriveEndActivityBelief
) : Event()
