package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * Which permission changed since the last check, in the order the heartbeat generator maps to
 * heartbeat reasons (first launch, location, activity, phone, Bluetooth).
 */
public enum PermissionChangeStatus implements PermissionChange {
    FIRST_TIME,
    LOCATION_PERMISSION_CHANGED,
    ACTIVITY_PERMISSION_CHANGED,
    PHONE_PERMISSION_CHANGED,
    BLUETOOTH_PERMISSION_CHANGED,
    NOTHING_CHANGED
}
