package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * A geofence event: the fence, where it was centered, the fix that triggered it and why it was
 * left. exitDistance is null when it was not measured. filterEngineTimestamp is the filter
 * engine's clock at the event and is not stored. Stored in the GeofenceData table; an id of 0
 * lets the database assign one.
 */
public final class GeofenceData extends BaseData implements Persisted {
    private final String geofenceId;
    private final float radius;
    private final GeofenceLocation geofenceCenter;
    private final GeofenceLocation geofenceTrigger;
    private final long timeUnixEpoch;
    private final float batteryLevel;
    private final String exitReason;
    private final Float exitDistance;
    private final String trackingState;
    private final String type;
    private final long filterEngineTimestamp;
    private final long id;

    public GeofenceData(String geofenceId, float radius, GeofenceLocation geofenceCenter,
            GeofenceLocation geofenceTrigger, long timeUnixEpoch, float batteryLevel, String exitReason,
            Float exitDistance, String trackingState, String type, long filterEngineTimestamp, long id) {
        this.geofenceId = geofenceId;
        this.radius = radius;
        this.geofenceCenter = geofenceCenter;
        this.geofenceTrigger = geofenceTrigger;
        this.timeUnixEpoch = timeUnixEpoch;
        this.batteryLevel = batteryLevel;
        this.exitReason = exitReason;
        this.exitDistance = exitDistance;
        this.trackingState = trackingState;
        this.type = type;
        this.filterEngineTimestamp = filterEngineTimestamp;
        this.id = id;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public float getRadius() {
        return radius;
    }

    public GeofenceLocation getGeofenceCenter() {
        return geofenceCenter;
    }

    public GeofenceLocation getGeofenceTrigger() {
        return geofenceTrigger;
    }

    public long getTimeUnixEpoch() {
        return timeUnixEpoch;
    }

    public float getBatteryLevel() {
        return batteryLevel;
    }

    public String getExitReason() {
        return exitReason;
    }

    public Float getExitDistance() {
        return exitDistance;
    }

    public String getTrackingState() {
        return trackingState;
    }

    public String getType() {
        return type;
    }

    public long getFilterEngineTimestamp() {
        return filterEngineTimestamp;
    }

    public long getId() {
        return id;
    }
}
