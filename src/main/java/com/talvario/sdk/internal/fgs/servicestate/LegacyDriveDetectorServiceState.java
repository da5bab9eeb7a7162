package com.talvario.sdk.internal.fgs.servicestate;

import com.talvario.sdk.types.ServiceState;

import kotlinx.coroutines.flow.f0_2;

/**
 * The implementation starts at ACTIVE_IDLE; setState emits into the flow behind getState.
 */
public interface LegacyDriveDetectorServiceState {
    f0_2 getState();

    void setState(ServiceState newState);
}
