package com.talvario.sdk.internal.types;

/** What started a phone-only trip. */
public enum PhoneOnlyStartReason {
    UNKNOWN,
    GEOFENCE,
    USER_ACTIVITY,
    UA_TRANSITION,
    PASSIVE_GPS,
    GPS_BURST,
    BT_AUTO
}
