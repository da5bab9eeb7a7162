/*
 * Validator that accepts any non-null session unchanged and rejects null with
 * NotAuthenticatedError.
 */
package com.talvario.mobilesdk.core.internal;

import com.talvario.mobilesdk.core.api.generic.error.NotAuthenticatedError;
import com.talvario.mobilesdk.internalcoreapi.internal.CmtSessionInfo;

public final class NonNullAuthValidator implements AuthenticationValidator {
    @Override // com.talvario.mobilesdk.core.internal.AuthenticationValidator
    public CmtSessionInfo validate(CmtSessionInfo token) {
        try {
            if (token == null) {
                throw new NotAuthenticatedError();
            }
            return token;
        } catch (Throwable thrown) {
            // The catch only rethrows the same throwable through sneakyThrow, so callers see
            // NotAuthenticatedError itself, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this always throws and never returns; the
        // RuntimeException return type only lets callers write throw in front of it.
        throw (T) thrown;
    }
}
