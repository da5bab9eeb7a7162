/*
 * Holds one signed-in session: the session id, the user id, a numeric short user id and extra
 * fields. The fields are final and are set once. The extra-fields map is kept as passed, so any
 * later change to it by the caller shows through the getter.
 */
package com.talvario.mobilesdk.core.internal;

import java.util.Map;

/** A signed-in session. */
public final class SignedInState extends SessionState2 {
    private final String sessionId;
    private final String userId;
    private final long shortUserId;
    private final Map<String, Object> extraFields;

    public SignedInState(String sessionId, String userId, long shortUserId, Map<String, Object> extraFields) {
        super(null);
        this.sessionId = sessionId;
        this.userId = userId;
        this.shortUserId = shortUserId;
        this.extraFields = extraFields;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public long getShortUserId() {
        return shortUserId;
    }

    public Map<String, Object> getExtraFields() {
        return extraFields;
    }
}
