package com.talvario.sdk.types;

/** A request to the back end that failed; httpCode is -1 when no response came. */
public class NetworkException extends Exception {
    private final int httpCode;

    public NetworkException(String message, int httpCode, Throwable cause) {
        super(message, cause);
        this.httpCode = httpCode;
    }

    public int getHttpCode() {
        return httpCode;
    }
}
