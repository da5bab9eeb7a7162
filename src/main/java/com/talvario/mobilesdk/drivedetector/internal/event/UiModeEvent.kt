/*
 * Wraps a typed UiMode with its DdTime as an Event, whereas UiModeOsEvent carries the raw Int
 * type.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiMode
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

data class UiModeEvent(override val time: DdTime, val uiMode: UiMode) : Event()
