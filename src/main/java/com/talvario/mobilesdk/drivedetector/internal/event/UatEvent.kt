/*
 * Wraps an OsActivityTransitionEvent payload with its DdTime as an Event; equality compares both
 * fields by value.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.OsActivityTransitionEvent
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

data class UatEvent(override val time: DdTime, val payload: OsActivityTransitionEvent) : Event()
