/*
 * Holds an on/off requirement named legacyDriveDetector whose state starts at false; setRequired
 * writes the state and isRequired returns a read-only StateFlow view of it.
 */
package com.talvario.sdk.internal.fgs.requirement;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LegacyDriveDetectorFgsRequirement implements FgsRequirement {
    private final Flow requiredFlow;
    private final MutableStateFlow requiredState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public String getName() {
        return "legacyDriveDetector";
    }

    @Override
    public Flow isRequired() {
        return this.requiredFlow;
    }

    public final void setRequired(boolean required) {
        this.requiredState.setValue(Boolean.valueOf(required));
    }

    public LegacyDriveDetectorFgsRequirement() {
        Flow invoke;
        // asStateFlow wraps the state rather than copying it, so the returned flow always reflects
        // the latest setRequired value.
        invoke = FlowKt.asStateFlow(this.requiredState);
        this.requiredFlow = invoke;
    }
}
