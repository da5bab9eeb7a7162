/*
 * Session source with a suspending refresh that takes a token, plus a Flow getter.
 */
package com.talvario.mobilesdk.core.internal;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface SessionStore {
    Object refreshSession(String token, Continuation<? super kotlin.Unit> continuation);

    Flow getSessionFlow();
}
