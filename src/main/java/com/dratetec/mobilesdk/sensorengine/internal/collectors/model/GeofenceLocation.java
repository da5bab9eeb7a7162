package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * A location embedded in GeofenceData, once as the geofence center and once as the fix that
 * triggered it.
 */
public final class GeofenceLocation {
    private final double latitude;
    private final double longitude;
    private final float horizontalAccuracy;
    private final float speed;
    private final String source;

    public GeofenceLocation(double latitude, double longitude, float horizontalAccuracy, float speed, String source) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.horizontalAccuracy = horizontalAccuracy;
        this.speed = speed;
        this.source = source;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public float getSpeed() {
        return speed;
    }

    public String getSource() {
        return source;
    }
}
