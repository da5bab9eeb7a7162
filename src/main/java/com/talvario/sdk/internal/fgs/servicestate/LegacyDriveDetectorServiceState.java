/*
 * Contract for a holder of the legacy detector's service state, read as a flow and written with
 * plain setter calls.
 */
package com.talvario.sdk.internal.fgs.servicestate;

import com.talvario.sdk.types.ServiceState;

import kotlinx.coroutines.flow.StateFlow;

public interface LegacyDriveDetectorServiceState {
    StateFlow<ServiceState> getState();

    void setState(ServiceState newState);
}
