package com.talvario.mobilesdk.commonapi.tminternal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A SuspendedMode that always reports not suspended. refresh returns at once.
 */
public final class NeverSuspended implements SuspendedMode {
    public static final NeverSuspended INSTANCE = new NeverSuspended();

    /**
     * Shared by all callers. Nothing in this class ever sets it to true.
     */
    private static final MutableStateFlow isSuspended = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private NeverSuspended() {
    }

    @Override
    public MutableStateFlow isSuspended() {
        return isSuspended;
    }

    @Override
    public Object refresh(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
