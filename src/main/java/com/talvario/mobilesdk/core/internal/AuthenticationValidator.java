/*
 * Contract for checking a session: takes a CmtSessionInfo and returns the one to use.
 */
package com.talvario.mobilesdk.core.internal;

import com.talvario.mobilesdk.internalcoreapi.internal.CmtSessionInfo;

public interface AuthenticationValidator {
    CmtSessionInfo validate(CmtSessionInfo sessionInfo);
}
