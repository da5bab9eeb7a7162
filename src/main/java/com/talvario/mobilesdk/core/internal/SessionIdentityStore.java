/*
 * Suspending store for a session id and a user id. Each method takes a Continuation and returns
 * Object, following Kotlin's compiled suspend convention.
 */
package com.talvario.mobilesdk.core.internal;

import kotlin.coroutines.Continuation;

public interface SessionIdentityStore {
    Object saveSessionId(String sessionId, Continuation<? super kotlin.Unit> continuation);

    Object getSessionId(Continuation<? super String> continuation);

    Object saveUserId(String userId, Continuation<? super kotlin.Unit> continuation);

    Object getUserId(Continuation<? super String> continuation);
}
