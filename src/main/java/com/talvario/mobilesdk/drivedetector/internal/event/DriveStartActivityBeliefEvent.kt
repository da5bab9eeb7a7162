/*
 * Wraps a DriveStartActivityBelief in a timestamped Event, so the belief can travel through the
 * event flows.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity.DriveStartActivityBelief
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

data class DriveStartActivityBeliefEvent(
    override val time: DdTime,
    val belief: DriveStartActivityBelief,
) : Event()
