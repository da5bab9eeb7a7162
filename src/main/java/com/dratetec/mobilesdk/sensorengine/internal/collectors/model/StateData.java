/*
 * Holds one tracking-state change as immutable fields: battery level, the geofence centre, radius
 * and accuracy, a reason string, the tracking state, the wall-clock time, the filter engine time
 * and the row id. The constructor sets each field once, and the get methods return them unchanged.
 * getTimeUnixEpoch provides Persisted's timeUnixEpoch, and d and f return the tracking state and
 * that time again.
 */
package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * A change of the engine's tracking state, with the geofence that was active and the reason.
 * filterEngineTimestamp is the filter engine's clock at the change and is not stored. Stored in
 * the StateData table; an id of 0 lets the database assign one.
 */
public final class StateData extends BaseData implements Persisted {
    private final float batteryLevel;
    private final float geofenceHorizontalAccuracy;
    private final double geofenceLatitude;
    private final double geofenceLongitude;
    private final float geofenceRadius;
    private final String reason;
    private final String trackingState;
    private final long timeUnixEpoch;
    /**
     * This field is separate from timeUnixEpoch, and the class does no conversion between the two
     * clocks.
     */
    private final long filterEngineTimestamp;
    private final long id;

    /**
     * The ten arguments follow field order and end with three longs in a row (timeUnixEpoch,
     * filterEngineTimestamp, id), after two adjacent doubles for the geofence centre. A swap
     * inside either run compiles without error.
     */
    public StateData(float batteryLevel, float geofenceHorizontalAccuracy, double geofenceLatitude,
            double geofenceLongitude, float geofenceRadius, String reason, String trackingState, long timeUnixEpoch,
            long filterEngineTimestamp, long id) {
        this.batteryLevel = batteryLevel;
        this.geofenceHorizontalAccuracy = geofenceHorizontalAccuracy;
        this.geofenceLatitude = geofenceLatitude;
        this.geofenceLongitude = geofenceLongitude;
        this.geofenceRadius = geofenceRadius;
        this.reason = reason;
        this.trackingState = trackingState;
        this.timeUnixEpoch = timeUnixEpoch;
        this.filterEngineTimestamp = filterEngineTimestamp;
        this.id = id;
    }

    public float getBatteryLevel() {
        return batteryLevel;
    }

    public float getGeofenceHorizontalAccuracy() {
        return geofenceHorizontalAccuracy;
    }

    public double getGeofenceLatitude() {
        return geofenceLatitude;
    }

    public double getGeofenceLongitude() {
        return geofenceLongitude;
    }

    public float getGeofenceRadius() {
        return geofenceRadius;
    }

    public String getReason() {
        return reason;
    }

    public String getTrackingState() {
        return trackingState;
    }

    public long getTimeUnixEpoch() {
        return timeUnixEpoch;
    }

    public long getFilterEngineTimestamp() {
        return filterEngineTimestamp;
    }

    public long getId() {
        return id;
    }

    /**
     * This class uses f for the time, as LocationData and InfractionData do, while the sensor
     * sample classes use e.
     */
    public String d() {
        return trackingState;
    }

    public long f() {
        return timeUnixEpoch;
    }
}
