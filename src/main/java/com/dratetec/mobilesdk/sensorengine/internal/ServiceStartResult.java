package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * The outcome of the last attempt to start the recording service.
 */
public enum ServiceStartResult {
    None,
    Failed
}
