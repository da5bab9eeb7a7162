/*
 * Immutable value pairing an HTTP status code with an optional message; the message may be null,
 * and equality and hashing tolerate that. getStatusCode and getErrorMessage return the same values
 * as the plain getters.
 */
package com.talvario.mobilesdk.internalcoreapi.internal;


public final class NetworkError {
    private final int httpCode;
    private final String message;

    /**
     * The message is stored as given, including null.
     */
    public NetworkError(int httpCode, String message) {
        super();
        this.httpCode = httpCode;
        this.message = message;
    }

    public final NetworkError copy(int httpCode, String message) {
        return new NetworkError(httpCode, message);
    }

    /**
     * Mask bit 1 keeps the source code and bit 2 keeps its message; handler is unused.
     */
    public static NetworkError copy$default(NetworkError error, int httpCode, String message, int mask, Object handler) {
        if((mask & 1) != 0) {
            httpCode = error.httpCode;
        }

        if((mask & 2) != 0) {
            message = error.message;
        }

        return error.copy(httpCode, message);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof NetworkError)) {
            return false;
        }

        NetworkError error = (NetworkError) other;
        // Codes are compared as ints first, then messages with a null-aware equality, so two null
        // messages match.
        if(this.httpCode != error.httpCode) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.message, error.message)) {
            return false;
        }

        return true;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatusCode() {
        return this.getHttpCode();
    }

    public final String getErrorMessage() {
        return this.getMessage();
    }

    public final int getHttpCode() {
        return this.httpCode;
    }

    @Override
    public final int hashCode() {
        // A null message hashes as 0, so NetworkError(404, null) hashes to 404 times 31, which is
        // 12524.
        int messageHash = this.message == null ? 0 : this.message.hashCode();
        return Integer.hashCode(this.httpCode) * 0x1F + messageHash;
    }

    @Override
    public final String toString() {
        return "NetworkError(httpCode=" + this.httpCode + ", message=" + this.message + ')';
    }
}
