/*
 * Wraps a StepCountBelief with its DdTime as an Event; as a data class, equality compares both
 * fields by value.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountBelief
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

data class StepCountBeliefEvent(override val time: DdTime, val belief: StepCountBelief) : Event()
