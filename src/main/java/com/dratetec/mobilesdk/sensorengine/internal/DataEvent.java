package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * Events about the stored data.
 */
public enum DataEvent {
    DATA_RESET
}
