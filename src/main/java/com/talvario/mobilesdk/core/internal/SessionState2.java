package com.talvario.mobilesdk.core.internal;

/**
 * The core's session: signed in (SignedInState) or not (NoSessionState). The constructor's
 * argument is unused; subclasses pass null.
 */
public abstract class SessionState2 {
    protected SessionState2(Object unused) {
    }
}
