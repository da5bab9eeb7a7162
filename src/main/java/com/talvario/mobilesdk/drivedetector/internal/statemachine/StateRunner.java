package com.talvario.mobilesdk.drivedetector.internal.statemachine;

import V4.r_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.h_2;

/**
 * RestartManagerImpl_Factory passes one of these to each RestartManagerImpl it builds.
 */
public interface StateRunner {
    h_2 getState();

    Object run(Continuation<? super r_2> continuation);
}
