package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

import java.util.List;

/**
 * A recorded sensor event: the Android sensor type, its accuracy, time and values.
 */
public final class RecordedSensorData implements Payload {
    private final PayloadType type = PayloadType.SENSOR;
    private final int sensorType;
    private final int accuracy;
    private final long timestamp;
    private final List<Float> values;

    public RecordedSensorData(long timestamp, int sensorType, int accuracy, List<Float> values) {
        this.sensorType = sensorType;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
        this.values = values;
    }

    public int getType() {
        return sensorType;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<Float> getValues() {
        return values;
    }
}
