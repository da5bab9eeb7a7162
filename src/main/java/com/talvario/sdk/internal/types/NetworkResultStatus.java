package com.talvario.sdk.internal.types;

/** Outcome of a request to the app server. */
public enum NetworkResultStatus {
    SUCCESS,
    FAILURE,
    NO_CONNECTIVITY
}
