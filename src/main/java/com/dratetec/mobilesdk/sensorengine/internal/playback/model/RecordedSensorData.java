package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

/**
 * A recorded sensor event: the Android sensor type, its accuracy, time and values.
 */
public final class RecordedSensorData implements Payload {
    private final PayloadType type = PayloadType.SENSOR;
    private final int sensorType;
    private final int accuracy;
    private final long timestamp;
    private final float[] values;

    public RecordedSensorData(int sensorType, int accuracy, long timestamp, float[] values) {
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

    public float[] getValues() {
        return values;
    }
}
