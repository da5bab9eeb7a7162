/*
 * Holds one orientation sample as the four quaternion parts with its time, tracking state and row
 * id, all set once by the constructor and returned unchanged by the get methods.
 */
package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * One rotation-vector sample as a quaternion. Stored in the QuaternionData table; an id of 0 lets
 * the database assign one.
 */
public final class QuaternionData extends BaseData implements Persisted, SentToSensorFlow {
    private final long timeUnixEpoch;
    private final float qW;
    private final float qX;
    private final float qY;
    private final float qZ;
    private final String trackingState;
    private final long id;

    /**
     * Takes the parts in w, x, y, z order, the same order as the fields and get methods.
     */
    public QuaternionData(long timeUnixEpoch, float qW, float qX, float qY, float qZ, String trackingState, long id) {
        this.timeUnixEpoch = timeUnixEpoch;
        this.qW = qW;
        this.qX = qX;
        this.qY = qY;
        this.qZ = qZ;
        this.trackingState = trackingState;
        this.id = id;
    }

    public long getTimeUnixEpoch() {
        return timeUnixEpoch;
    }

    public float getQW() {
        return qW;
    }

    public float getQX() {
        return qX;
    }

    public float getQY() {
        return qY;
    }

    public float getQZ() {
        return qZ;
    }

    public String getTrackingState() {
        return trackingState;
    }

    public long getId() {
        return id;
    }

    /**
     * The one-letter accessors use another order: h, i and j return x, y and z, and k returns w
     * last. A caller reading h, i, j, k in turn therefore gets x, y, z, w, not the constructor's
     * w, x, y, z.
     */
    public long e() {
        return timeUnixEpoch;
    }

    public float h() {
        return qX;
    }

    public float i() {
        return qY;
    }

    public float j() {
        return qZ;
    }

    public float k() {
        return qW;
    }
}
