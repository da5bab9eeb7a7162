/*
 * Carries a speed value into the event queue, stamped with its event time.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.Speed
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

internal data class SpeedEvent(
    override val time: DdTime,
    val speed: Speed,
) : Event()
