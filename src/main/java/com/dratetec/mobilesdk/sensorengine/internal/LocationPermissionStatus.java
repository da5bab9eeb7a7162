package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The location permission the app holds, in the order of LocationAccuracy.
 */
public enum LocationPermissionStatus implements LocationAccuracy {
    UNKNOWN,
    DENIED,
    APPROXIMATE,
    PRECISE
}
