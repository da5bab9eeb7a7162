/*
 * Reads the session id of a logged-in authentication state from its extra fields, under the key
 * sessionId.
 */
package com.talvario.sdk.security;

import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoggedInSessions {

    public static final String getSessionId(AuthenticationState.LoggedIn loggedIn) {
        Intrinsics.checkNotNullParameter(loggedIn, "<this>");
        Object obj = loggedIn.getExtraFields().get("sessionId");
        String str = null;
        // A missing entry and a non-String value both leave str null, and either case ends in an
        // IllegalStateException.
        if (obj instanceof String) {
            str = (String) obj;
        }
        if (str == null) {
            throw new IllegalStateException("No sessionId".toString());
        }
        return str;
    }
}
