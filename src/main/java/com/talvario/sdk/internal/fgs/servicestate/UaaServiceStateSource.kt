package com.talvario.sdk.internal.fgs.servicestate

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import com.talvario.sdk.types.ServiceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * ServiceState in UAA mode, combined from the legacy drive detector service
 * state and the drive detector state.
 *
 * While the legacy state is idle, crash assist or destroyed, the drive
 * detector state decides the result: a drive or movement is reported as
 * ServiceState.ACTIVE_CRASH_ASSIST, anything else is mapped from the drive
 * detector state.
 */
internal class UaaServiceStateSource(
    legacyDriveDetectorServiceState: LegacyDriveDetectorServiceState,
    driveDetector: DriveDetector,
) : ServiceStateSource {

    override val serviceState: Flow<ServiceState> =
        combine(
            legacyDriveDetectorServiceState.state,
            driveDetector.state,
        ) { ldsState, udsState ->
            when (ldsState as ServiceState) {
                // These legacy states win over the drive detector and are reported unchanged,
                // whatever the drive detector says.
                ServiceState.NO_AUTH,
                ServiceState.ACTIVE_IDLE_LOCATION_DISABLED,
                ServiceState.ACTIVE_IDLE_LOCATION_PERMISSION_MISSING,
                ServiceState.ACTIVE_IDLE_ACTIVITY_RECOGNITION_PERMISSION_MISSING,
                ServiceState.ACTIVE_IDLE_BLUETOOTH_PERMISSION_MISSING,
                ServiceState.ACTIVE_IDLE_TAG_MODE_POWER_SAVE,
                ServiceState.ACTIVE_IDLE_TAG_MODE_LOW_BATTERY,
                ServiceState.ACTIVE_IDLE_TAG_MODE_STANDBY,
                ServiceState.ACTIVE_SEARCHING,
                ServiceState.ACTIVE_RECORDING,
                ServiceState.ACTIVE_RECORDING_REDUCED_POWER,
                ServiceState.ACTIVE_IMPACT,
                ServiceState.SUSPENDED,
                -> ldsState

                // Every constant is listed with no else, so a new ServiceState must be put in one
                // of the two groups before this compiles.
                ServiceState.ACTIVE_IDLE,
                ServiceState.ACTIVE_CRASH_ASSIST,
                ServiceState.ON_DESTROY,
                -> if (udsState is DriveDetector.State.On.Driving ||
                    udsState is DriveDetector.State.On.Movement
                ) {
                    // The drive detector reports a drive or movement.
                    ServiceState.ACTIVE_CRASH_ASSIST
                } else {
                    // In this branch the legacy value is dropped, so the result depends only on
                    // the drive detector state.
                    udsState.toServiceState()
                }
            }
        }
}
