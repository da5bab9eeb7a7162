/*
 * Maps login step-two and registration responses to a SessionToken in the same way. The session id
 * and user id come from the response and the short user id from its profile, with null in the
 * second slot and an empty extras map.
 */
package com.talvario.mobilesdk.core.internal;

import com.talvario.mobilesdk.core.internal.auth.service.model.LoginStep2Response;
import com.talvario.mobilesdk.core.internal.auth.service.model.RegisterResponse;

import kotlin.collections.MapsKt;

public final class AuthResponseMappersKt {
    public static final SessionToken toAuthSession(LoginStep2Response loginStep2Response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginStep2Response, "<this>");
        // The receiver is checked for null first. The short user id is read through the nested
        // user profile, not from the response itself.
        return new SessionToken(loginStep2Response.getSessionId(), null, loginStep2Response.getUserId(), loginStep2Response.getUserProfile().getShortUserId(), MapsKt.emptyMap());
    }

    public static final SessionToken toAuthSession(RegisterResponse registerResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registerResponse, "<this>");
        return new SessionToken(registerResponse.getSessionId(), null, registerResponse.getUserId(), registerResponse.getUserProfile().getShortUserId(), MapsKt.emptyMap());
    }
}
