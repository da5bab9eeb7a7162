package com.dratetec.mobilesdk.sensorengine.internal;

/**
 * Whether the engine records: ON records and uploads, COLLECT_ONLY records without uploading,
 * OFF records nothing.
 */
public enum RecordingState {
    ON,
    COLLECT_ONLY,
    OFF
}
