package com.talvario.mobilesdk.drivedetector.internal.statemachine;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * RestartManagerImpl_Factory passes one of these to each RestartManagerImpl it builds.
 */
public interface StateRunner {
    Flow getState();

    Object run(Continuation<? super Unit> continuation);
}
