package com.talvario.sdk.internal.types;

/** The filter engine refused or failed a call. */
public class FilterEngineException extends RuntimeException {
    public FilterEngineException(Throwable cause) {
        super(cause);
    }
}
