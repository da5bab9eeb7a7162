package com.dratetec.mobilesdk.sensorengineinterface.internal;

/**
 * The collection mode, under the name the engine's switch tables use; EngineRecordingState holds
 * the values.
 */
public interface CollectionMode {
    EngineRecordingState ON = EngineRecordingState.ON;
    EngineRecordingState COLLECT_ONLY = EngineRecordingState.COLLECT_ONLY;
    EngineRecordingState OFF = EngineRecordingState.OFF;

    static EngineRecordingState[] values() {
        return EngineRecordingState.values();
    }
}
