/*
 * Wraps a raw OsStepCount sensor payload with its DdTime as an Event; equality compares both
 * fields by value.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.OsStepCount
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

data class StepCountEvent(override val time: DdTime, val payload: OsStepCount) : Event()
