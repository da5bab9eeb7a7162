package com.talvario.sdk.cms.types;

/** Activity reported by the location services' activity recognition. */
public enum DetectedActivityType {
    IN_VEHICLE,
    ON_BICYCLE,
    ON_FOOT,
    STILL,
    UNKNOWN,
    TILTING
}
