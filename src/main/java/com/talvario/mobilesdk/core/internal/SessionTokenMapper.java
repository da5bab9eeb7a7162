/*
 * Converts session tokens between the domain SessionToken, the stored SessionTokenEntity and the
 * SessionState2 view. Entity conversion copies the same five token fields in both directions.
 * toSessionState maps a null token to NoSessionState and any token to SignedInState, dropping the
 * refresh token.
 */
package com.talvario.mobilesdk.core.internal;

import com.talvario.mobilesdk.core.internal.database.model.SessionTokenEntity;

import app.sensor.Intrinsics;

public final class SessionTokenMapper {

    public static final SessionTokenEntity toEntity(SessionToken sessionToken) {
        Intrinsics.checkNotNullParameter(sessionToken, "<this>");
        // 0L fills the entity's first field, which SessionToken does not carry; the other five
        // fields are copied as is.
        return new SessionTokenEntity(0L, sessionToken.getSessionId(), sessionToken.getRefreshToken(), sessionToken.getUserId(), sessionToken.getShortUserId(), sessionToken.getExtraFields());
    }

    public static final SessionToken toSessionToken(SessionTokenEntity sessionTokenEntity) {
        Intrinsics.checkNotNullParameter(sessionTokenEntity, "<this>");
        // The entity's first field is not carried back, so a round trip through toEntity always
        // rebuilds it as 0L.
        return new SessionToken(sessionTokenEntity.getSessionId(), sessionTokenEntity.getRefreshToken(), sessionTokenEntity.getUserId(), sessionTokenEntity.getShortUserId(), sessionTokenEntity.getExtraFields());
    }

    public static final SessionState2 toSessionState(SessionToken sessionToken) {
        SessionState2 signedInState;
        // Null is the only no-session case; any present token becomes SignedInState, whatever its
        // field values.
        if (sessionToken != null) {
            signedInState = new SignedInState(sessionToken.getSessionId(), sessionToken.getUserId(), sessionToken.getShortUserId(), sessionToken.getExtraFields());
        } else {
            signedInState = NoSessionState.INSTANCE;
        }
        return signedInState;
    }
}
