/*
 * Holds one magnetometer reading as immutable fields: the value per axis, the bias per axis, an
 * accuracy number, a computedBias number, the tracking state and the row id. The constructor sets
 * each field once and nothing changes them afterwards; the get methods return them as stored.
 */
package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * One magnetometer sample with the bias the platform estimated for it. Stored in the
 * MagnetometerData table; an id of 0 lets the database assign one.
 */
public final class MagnetometerData extends BaseData implements Persisted, SentToSensorFlow {
    private final int accuracy;
    private final long timeUnixEpoch;
    private final float biasX;
    private final float biasY;
    private final float biasZ;
    private final float magX;
    private final float magY;
    private final float magZ;
    private final int computedBias;
    private final String trackingState;
    private final long id;

    /**
     * The three bias floats come before the three mag floats, and all six are floats in a row, so
     * swapping a bias with a reading compiles silently and only shows up as wrong values.
     */
    public MagnetometerData(int accuracy, long timeUnixEpoch, float biasX, float biasY, float biasZ, float magX,
            float magY, float magZ, int computedBias, String trackingState, long id) {
        this.accuracy = accuracy;
        this.timeUnixEpoch = timeUnixEpoch;
        this.biasX = biasX;
        this.biasY = biasY;
        this.biasZ = biasZ;
        this.magX = magX;
        this.magY = magY;
        this.magZ = magZ;
        this.computedBias = computedBias;
        this.trackingState = trackingState;
        this.id = id;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public long getTimeUnixEpoch() {
        return timeUnixEpoch;
    }

    public float getBiasX() {
        return biasX;
    }

    public float getBiasY() {
        return biasY;
    }

    public float getBiasZ() {
        return biasZ;
    }

    public float getMagX() {
        return magX;
    }

    public float getMagY() {
        return magY;
    }

    public float getMagZ() {
        return magZ;
    }

    public int getComputedBias() {
        return computedBias;
    }

    public String getTrackingState() {
        return trackingState;
    }

    public long getId() {
        return id;
    }

    /**
     * e returns the time, and k, m and o return magX, magY and magZ; the bias values and accuracy
     * have no one-letter accessor.
     */
    public long e() {
        return timeUnixEpoch;
    }

    public float k() {
        return magX;
    }

    public float m() {
        return magY;
    }

    public float o() {
        return magZ;
    }
}
