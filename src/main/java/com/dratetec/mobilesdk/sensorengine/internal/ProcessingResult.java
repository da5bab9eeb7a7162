package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * Whether a save request was processed.
 */
public enum ProcessingResult {
    SAVED,
    FAILED
}
