/*
 * Models the requirement named udd as a Boolean state that stays false until setRequired changes
 * it, exposing the state to collectors only as a read-only StateFlow through isRequired.
 */
package com.talvario.sdk.internal.fgs.requirement;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UddFgsRequirement implements FgsRequirement {
    private final Flow requiredFlow;
    private final MutableStateFlow requiredState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public String getName() {
        return "udd";
    }

    @Override
    public Flow isRequired() {
        return this.requiredFlow;
    }

    public final void setRequired(boolean required) {
        // Writing a value equal to the current one produces no new emission to collectors.
        this.requiredState.setValue(Boolean.valueOf(required));
    }

    public UddFgsRequirement() {
        Flow invoke;
        invoke = FlowKt.asStateFlow(this.requiredState);
        this.requiredFlow = invoke;
    }
}
