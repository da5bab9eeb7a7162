package com.talvario.mobilesdk.drivedetector.internal.monitors;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FixedStateKt {
    // Wraps the given value in a state holder that is never updated afterwards.
    public static final <T> StateFlow fixedState(T value) {
        // Each call creates a new holder, so no two callers share one instance.
        return FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(value));
    }
}
