package com.talvario.sdk.internal.types;

/** Which crashes the app is told about; the names are the server's. */
public enum CrashDetectorAppNotificationPolicy {
    /** Only crashes the back end confirmed. */
    backend_verified_only,
    /** Every crash the phone detects. */
    all
}
