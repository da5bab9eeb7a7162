package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

/**
 * One record of a playback file: when it was recorded and what.
 */
public final class RecordedData {
    private final long recordedMillis;
    private final Payload payload;

    public RecordedData(long recordedMillis, Payload payload) {
        this.recordedMillis = recordedMillis;
        this.payload = payload;
    }

    public long getRecordedMillis() {
        return recordedMillis;
    }

    public Payload getPayload() {
        return payload;
    }
}
