package com.talvario.sdk.types;

/** How a drive was started or stopped. */
public enum DriveStartStopMethod {
    AUTOMATIC,
    MANUAL,
    TAG,
    FORCED,
    STANDBY,
    INVALID_LOCATION
}
