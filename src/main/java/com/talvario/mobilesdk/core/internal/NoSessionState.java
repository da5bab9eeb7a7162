/*
 * Singleton SessionState2 returned when no session token is present.
 */
package com.talvario.mobilesdk.core.internal;

public final class NoSessionState extends SessionState2 {
    public static final NoSessionState INSTANCE = new NoSessionState();

    private NoSessionState() {
        super(null);
    }
}
