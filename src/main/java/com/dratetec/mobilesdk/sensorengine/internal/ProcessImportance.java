package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The importance the system gives the app process, from ActivityManager.RunningAppProcessInfo.
 */
public enum ProcessImportance implements SensorHandle {
    FOREGROUND,
    FOREGROUND_SERVICE,
    TOP_SLEEPING,
    VISIBLE,
    PERCEPTIBLE,
    SERVICE,
    CACHED,
    OTHER
}
