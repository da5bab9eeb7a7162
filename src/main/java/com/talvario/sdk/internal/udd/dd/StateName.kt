package com.talvario.sdk.internal.udd.dd

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector

/** The state's name for the logs: its class name (Driving, Disabled, ...). */
internal val DriveDetector.State.stateName: String
    get() = this::class.java.simpleName
