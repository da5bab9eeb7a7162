package com.talvario.sdk.types;

/**
 * What detects the user's trips. The ordinal is the code stored in the configuration
 * ("active_drive_detector").
 */
public enum DriveDetectorType {
    PHONE_ONLY,
    TAG,
    EXTERNAL_ONLY,
    EXTERNAL_WITH_TAG;

    /** The type of that code, or null for an unknown code. */
    public static DriveDetectorType getEnum(int code) {
        DriveDetectorType[] values = values();
        return code >= 0 && code < values.length ? values[code] : null;
    }
}
