package com.talvario.sdk.internal.types;

/** What ended a phone-only trip. */
public enum PhoneOnlyStopReason {
    USER_ACTIVITY,
    SPEED,
    TOO_FAST,
    DISTANCE,
    NO_LOCATION,
    LOW_BATTERY,
    AIRPLANE_MODE
}
