package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/**
 * Carries a car connection type as reported by the OS.
 */
@JsonExposed
internal data class CarConnectionOsEvent(
    override val time: DdTime,
    val connectionType: Int,
) : Event()
