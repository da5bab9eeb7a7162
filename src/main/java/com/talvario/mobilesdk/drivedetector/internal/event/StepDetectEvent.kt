/*
 * Wraps a raw OsStepDetect sensor payload with its DdTime as an Event; equality compares both
 * fields by value.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.OsStepDetect
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

data class StepDetectEvent(override val time: DdTime, val payload: OsStepDetect) : Event()
