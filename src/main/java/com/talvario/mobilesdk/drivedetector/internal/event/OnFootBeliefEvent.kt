/*
 * Carries an on-foot belief value, stamped with the time it was produced, into the event queue.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootBelief
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

data class OnFootBeliefEvent(
    override val time: DdTime,
    val belief: OnFootBelief,
) : Event()
