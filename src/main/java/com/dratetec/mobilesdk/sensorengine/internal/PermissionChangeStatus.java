package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * Which permission changed since the last check.
 */
public enum PermissionChangeStatus implements PermissionChange {
    NOTHING_CHANGED,
    FIRST_TIME,
    LOCATION_PERMISSION_CHANGED,
    ACTIVITY_PERMISSION_CHANGED,
    PHONE_PERMISSION_CHANGED,
    BLUETOOTH_PERMISSION_CHANGED
}
