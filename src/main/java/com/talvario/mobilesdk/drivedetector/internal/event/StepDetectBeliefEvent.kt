/*
 * Wraps a StepDetectBelief with its DdTime as an Event; the generated copy() can replace either
 * field.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectBelief
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

data class StepDetectBeliefEvent(override val time: DdTime, val belief: StepDetectBelief) : Event()
