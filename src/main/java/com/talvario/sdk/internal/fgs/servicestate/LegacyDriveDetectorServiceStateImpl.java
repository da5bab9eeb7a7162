/*
 * Holds the legacy drive detector's service state in a coroutine state flow that starts at
 * ACTIVE_IDLE; setState pushes a new value and getState exposes a read-only view for collectors.
 */
package com.talvario.sdk.internal.fgs.servicestate;

import com.talvario.sdk.types.ServiceState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.sensor.Intrinsics;

public final class LegacyDriveDetectorServiceStateImpl implements LegacyDriveDetectorServiceState {
    private final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(ServiceState.ACTIVE_IDLE);
    /**
     * Readers get this wrapped view, so only setState can change the value.
     */
    private final StateFlow readOnlyState = FlowKt.asStateFlow(mutableState);

    @Override
    public StateFlow getState() {
        return readOnlyState;
    }

    @Override
    public void setState(ServiceState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");

        // tryEmit on a MutableStateFlow does not fail for lack of buffer space, and an equal
        // repeated value is dropped rather than re-emitted.
        mutableState.tryEmit(newState);
    }
}
