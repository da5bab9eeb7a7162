package com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple;

/**
 * Activity types reported by activity recognition.
 */
public enum DetectedActivityType {
    IN_VEHICLE,
    ON_BICYCLE,
    ON_FOOT,
    STILL,
    UNKNOWN,
    TILTING,
    WALKING,
    RUNNING,
    UNMATCHED
}
