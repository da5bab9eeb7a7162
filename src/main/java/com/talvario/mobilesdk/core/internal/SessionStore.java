package com.talvario.mobilesdk.core.internal;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.h_2;

/**
 * Kotlin suspend-style API, so Java callers must pass a Continuation to refreshSession.
 */
public interface SessionStore {
    Object refreshSession(String token, Continuation<? super V4.r_2> continuation);

    h_2 getSessionFlow();
}
