package com.talvario.sdk.internal.fgs.servicestate

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import com.talvario.sdk.types.ServiceState
import kotlinx.coroutines.flow.map

/**
 * A [ServiceStateSource] that derives the [ServiceState] solely from the state
 * reported by the given [DriveDetector].
 */
internal class UddOnlyServiceStateSource(driveDetector: DriveDetector) :
    ServiceStateSource {

    /**
     * The mapped flow is rebuilt for each collector and emits one service state for each detector
     * state.
     */
    override val serviceState = driveDetector.state.map { udd ->
        udd.toServiceState()
    }
}
