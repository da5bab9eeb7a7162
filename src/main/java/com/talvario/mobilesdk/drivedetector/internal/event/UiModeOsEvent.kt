package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/**
 * Event carrying the OS uiMode type
 */
data class UiModeOsEvent(override val time: DdTime, val uiModeType: Int) : Event()
