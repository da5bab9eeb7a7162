package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * How important the app process is to the system; ProcessImportance holds the values.
 */
public interface AppImportance {
    AppImportance FOREGROUND = ProcessImportance.FOREGROUND;
    AppImportance FOREGROUND_SERVICE = ProcessImportance.FOREGROUND_SERVICE;
}
