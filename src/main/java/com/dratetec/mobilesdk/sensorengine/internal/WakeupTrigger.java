package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * What woke the sensor engine up.
 */
public enum WakeupTrigger {
    GEOFENCE,
    USER_ACTIVITY,
    BLUETOOTH_CONNECT
}
