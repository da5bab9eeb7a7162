package com.talvario.mobilesdk.commonapi.tminternal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface SuspendedMode {
    /**
     * The current suspended flag as a state flow. NeverSuspended keeps it false.
     */
    StateFlow isSuspended();

    Object refresh(Continuation<? super Unit> continuation);
}
