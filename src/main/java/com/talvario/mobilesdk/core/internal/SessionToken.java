/*
 * Immutable value holding a session id, an optional refresh token, a user id, a numeric short user
 * id and a map of extra fields, shaped like a Kotlin data class: componentN accessors for
 * destructuring, copy for changed versions, and copy$default to fill omitted copy arguments from
 * the original.
 */
package com.talvario.mobilesdk.core.internal;

import java.util.Map;

/**
 * All fields are final, and equals, hashCode and toString cover all five. refreshToken may be
 * null, while the other object fields go to Intrinsics.checkNotNullParameter on construction.
 */
public final class SessionToken {
    /**
     * Holds the caller's map reference as passed; the constructor makes no copy, so changes to
     * that map show in this token and in its equals and hashCode.
     */
    private final Map<String, Object> extraFields;
    private final String refreshToken;
    private final String sessionId;
    private final long shortUserId;
    private final String userId;

    public SessionToken(String sessionId, String refreshToken, String userId, long shortUserId, Map<String, ? extends Object> extraFields) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extraFields, "extraFields");
        this.sessionId = sessionId;
        this.refreshToken = refreshToken;
        this.userId = userId;
        this.shortUserId = shortUserId;
        // Unchecked cast that widens the value type to Object for storage; no conversion happens.
        this.extraFields = (Map<String, Object>) extraFields;
    }

    // Copies the token, taking each field whose bit is set in the mask from the original.
    public static SessionToken copy$default(SessionToken sessionToken, String sessionId, String refreshToken, String userId, long shortUserId, Map map, int mask, Object marker) {
        if ((mask & 1) != 0) {
            sessionId = sessionToken.sessionId;
        }
        if ((mask & 2) != 0) {
            refreshToken = sessionToken.refreshToken;
        }
        String newRefreshToken = refreshToken;
        if ((mask & 4) != 0) {
            userId = sessionToken.userId;
        }
        String newUserId = userId;
        if ((mask & 8) != 0) {
            shortUserId = sessionToken.shortUserId;
        }
        long newShortUserId = shortUserId;
        if ((mask & 16) != 0) {
            map = sessionToken.extraFields;
        }
        // Going through copy reapplies the null checks, so a null sessionId, userId or map whose
        // bit was clear fails here.
        return sessionToken.copy(sessionId, newRefreshToken, newUserId, newShortUserId, map);
    }

    /**
     * Positional accessors in constructor order, used by Kotlin destructuring such as val (id,
     * refresh) = token.
     */
    public final String component1() {
        return this.sessionId;
    }

    public final String component2() {
        return this.refreshToken;
    }

    public final String component3() {
        return this.userId;
    }

    public final long component4() {
        return this.shortUserId;
    }

    public final Map<String, Object> component5() {
        return this.extraFields;
    }

    /**
     * Builds a new token on each call, even when every argument matches this one.
     */
    public final SessionToken copy(String sessionId, String refreshToken, String userId, long shortUserId, Map<String, ? extends Object> extraFields) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extraFields, "extraFields");
        return new SessionToken(sessionId, refreshToken, userId, shortUserId, extraFields);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionToken)) {
            return false;
        }
        SessionToken sessionToken = (SessionToken) obj;
        // areEqual treats two null refresh tokens as equal, and the maps are compared with Map
        // equality, so two different map objects with the same entries match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, sessionToken.sessionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.refreshToken, sessionToken.refreshToken) && kotlin.jvm.internal.Intrinsics.areEqual(this.userId, sessionToken.userId) && this.shortUserId == sessionToken.shortUserId && kotlin.jvm.internal.Intrinsics.areEqual(this.extraFields, sessionToken.extraFields);
    }

    public final Map<String, Object> getExtraFields() {
        return this.extraFields;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final long getShortUserId() {
        return this.shortUserId;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // sessionId is hashed first and multiplied by 31 and a null refreshToken adds 0; userId
        // and shortUserId then pass through the two helper calls before the map's hash is added.
        int hashCode = this.sessionId.hashCode() * 31;
        String refreshToken = this.refreshToken;
        return this.extraFields.hashCode() + H.a_2.d(this.shortUserId, androidx.compose.foundation.text.modifiers.i_2.c(this.userId, (hashCode + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31, 31), 31);
    }

    @Override
    public String toString() {
        // Prints every field, refreshToken included, in constructor order, e.g.
        // SessionToken(sessionId=s1, refreshToken=null, userId=u, shortUserId=7, extraFields={}).
        return "SessionToken(sessionId=" + this.sessionId + ", refreshToken=" + this.refreshToken + ", userId=" + this.userId + ", shortUserId=" + this.shortUserId + ", extraFields=" + this.extraFields + ')';
    }
}
