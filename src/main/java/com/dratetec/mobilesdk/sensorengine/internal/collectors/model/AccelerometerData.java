package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * One accelerometer sample, axes as the collector stored them. Stored in the AccelerometerData table; an id of 0 lets the database assign one.
 */
public final class AccelerometerData extends BaseData implements Persisted, SentToSensorFlow {
    private final long timeUnixEpoch;
    private final float accelX;
    private final float accelY;
    private final float accelZ;
    private final String trackingState;
    private final long id;

    public AccelerometerData(long timeUnixEpoch, float accelX, float accelY, float accelZ, String trackingState, long id) {
        this.timeUnixEpoch = timeUnixEpoch;
        this.accelX = accelX;
        this.accelY = accelY;
        this.accelZ = accelZ;
        this.trackingState = trackingState;
        this.id = id;
    }

    public long getTimeUnixEpoch() {
        return timeUnixEpoch;
    }

    public float getAccelX() {
        return accelX;
    }

    public float getAccelY() {
        return accelY;
    }

    public float getAccelZ() {
        return accelZ;
    }

    public String getTrackingState() {
        return trackingState;
    }

    public long getId() {
        return id;
    }

    public long e() {
        return timeUnixEpoch;
    }

    public float h() {
        return accelX;
    }

    public float i() {
        return accelY;
    }

    public float j() {
        return accelZ;
    }
}
