package com.dratetec.mobilesdk.sensorengineinterface.internal;

/**
 * The recording state the host asks the engine for: ON records and uploads, COLLECT_ONLY records
 * without uploading, OFF records nothing.
 */
public enum EngineRecordingState {
    ON,
    COLLECT_ONLY,
    OFF
}
