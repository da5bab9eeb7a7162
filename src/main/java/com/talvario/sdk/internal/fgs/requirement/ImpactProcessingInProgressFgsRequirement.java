/*
 * Represents an on/off requirement named impactProcessingInProgress. A mutable Boolean state
 * starts at false and setRequired changes it, while isRequired exposes a read-only StateFlow over
 * the same state so observers see each change.
 */
package com.talvario.sdk.internal.fgs.requirement;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ImpactProcessingInProgressFgsRequirement implements FgsRequirement {
    private final Flow requiredFlow;
    private final MutableStateFlow requiredState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public String getName() {
        return "impactProcessingInProgress";
    }

    @Override
    public Flow isRequired() {
        return this.requiredFlow;
    }

    public final void setRequired(boolean required) {
        // StateFlow ignores a value equal to the current one, so calling setRequired(true) twice
        // emits only once.
        this.requiredState.setValue(Boolean.valueOf(required));
    }

    public ImpactProcessingInProgressFgsRequirement() {
        Flow invoke;
        invoke = FlowKt.asStateFlow(this.requiredState);
        this.requiredFlow = invoke;
    }
}
