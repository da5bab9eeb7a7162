package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

import app.sensor.TimeSource2;

/**
 * A recorded trigger-sensor event (significant motion): the sensor's rate and when it fired.
 */
public final class RecordedTriggerEventData implements Payload, TimeSource2 {
    private final PayloadType type = PayloadType.TRIGGER_EVENT;
    private final int sampleRate;
    private final long timestamp;

    public RecordedTriggerEventData(long timestamp, int sampleRate) {
        this.sampleRate = sampleRate;
        this.timestamp = timestamp;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
