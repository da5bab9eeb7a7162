package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/** Signals the phone has booted */
@JsonExposed
internal data class BootEvent(
    override val time: DdTime,
) : Event()
