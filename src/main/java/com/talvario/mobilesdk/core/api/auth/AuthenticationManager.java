/*
 * Suspending account operations (login, registration, PIN request, session-id refresh and logout)
 * plus a Flow exposing the authentication state. Each call takes a Kotlin Continuation and returns
 * Object, as compiled suspend functions do, and completes with Unit.
 */
package com.talvario.mobilesdk.core.api.auth;

import kotlin.Unit;

import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AuthenticationManager {
    Flow getState();

    Object login(UserIdentifier userIdentifier, String credential, Continuation<? super Unit> continuation);

    Object logout(Continuation<? super Unit> continuation);

    Object refreshSessionId(String sessionId, Continuation<? super Unit> continuation);

    Object register(UserIdentifier userIdentifier, String credential, Continuation<? super Unit> continuation);

    Object requestPin(UserIdentifier userIdentifier, Continuation<? super Unit> continuation);
}
