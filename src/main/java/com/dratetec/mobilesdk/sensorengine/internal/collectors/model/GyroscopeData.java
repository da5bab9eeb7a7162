/*
 * Holds one immutable gyroscope sample: a timestamp, the three axis readings, the tracking state
 * and a row id, matching the GyroscopeData table's columns in SensorEngineDatabase_Impl.
 */
package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * One gyroscope sample. Stored in the GyroscopeData table; an id of 0 lets the database assign one.
 */
public final class GyroscopeData extends BaseData implements Persisted, SentToSensorFlow {
    private final long timeUnixEpoch;
    private final float gyroX;
    private final float gyroY;
    private final float gyroZ;
    private final String trackingState;
    private final long id;

    public GyroscopeData(long timeUnixEpoch, float gyroX, float gyroY, float gyroZ, String trackingState, long id) {
        this.timeUnixEpoch = timeUnixEpoch;
        this.gyroX = gyroX;
        this.gyroY = gyroY;
        this.gyroZ = gyroZ;
        this.trackingState = trackingState;
        this.id = id;
    }

    /**
     * Also supplies Persisted's timeUnixEpoch property, which the Kotlin interface exposes to Java
     * as this getter.
     */
    public long getTimeUnixEpoch() {
        return timeUnixEpoch;
    }

    public float getGyroX() {
        return gyroX;
    }

    public float getGyroY() {
        return gyroY;
    }

    public float getGyroZ() {
        return gyroZ;
    }

    public String getTrackingState() {
        return trackingState;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the same value as getTimeUnixEpoch; h, i and j likewise return the X, Y and Z
     * readings.
     */
    public long e() {
        return timeUnixEpoch;
    }

    public float h() {
        return gyroX;
    }

    public float i() {
        return gyroY;
    }

    public float j() {
        return gyroZ;
    }
}
