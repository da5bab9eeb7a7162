/*
 * Holds one pressure reading with its time, tracking state and row id, all set once by the
 * constructor and never changed. e and h return the same time and pressure as getTimeUnixEpoch and
 * getPressure.
 */
package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * One barometer sample. Stored in the PressureData table; an id of 0 lets the database assign one.
 */
public final class PressureData extends BaseData implements Persisted, SentToSensorFlow {
    private final long timeUnixEpoch;
    private final float pressure;
    private final String trackingState;
    private final long id;

    public PressureData(long timeUnixEpoch, float pressure, String trackingState, long id) {
        this.timeUnixEpoch = timeUnixEpoch;
        this.pressure = pressure;
        this.trackingState = trackingState;
        this.id = id;
    }

    public long getTimeUnixEpoch() {
        return timeUnixEpoch;
    }

    public float getPressure() {
        return pressure;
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
        return pressure;
    }
}
