/*
 * Wraps a StationaryBelief with its DdTime as an Event; being internal, it is visible only inside
 * this module.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.monitors.stationary.StationaryBelief
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

internal data class StationaryBeliefEvent(override val time: DdTime, val belief: StationaryBelief) : Event()
