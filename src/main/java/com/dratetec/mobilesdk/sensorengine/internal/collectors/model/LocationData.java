/*
 * Holds one location record as immutable fields. The constructor sets every field once, the get
 * methods return them unchanged, and the one-letter methods return seven of the same fields under
 * other names. There are no setters, so a changed value needs a new instance built through the
 * full constructor. getTimeUnixEpoch provides the timeUnixEpoch property that Persisted declares.
 */
package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * One location fix with the device state at that moment. Stored in the LocationData table; an id
 * of 0 lets the database assign one.
 */
public final class LocationData extends BaseData implements Persisted {
    private final double altitude;
    private final float batteryLevel;
    private final float course;
    private final float horizontalAccuracy;
    private final double latitude;
    private final double longitude;
    private final int powered;
    private final float speed;
    private final String source;
    private final long timeUnixEpoch;
    private final int timeZone;
    private final float verticalAccuracy;
    private final int wifiState;
    private final String audioContext;
    private final String network;
    private final String trackingConfigVersion;
    private final String trackingState;
    private final long id;

    /**
     * The eighteen arguments map one to one onto the fields in declaration order. Several
     * same-typed arguments sit side by side, such as latitude and longitude (doubles) and
     * audioContext, network, trackingConfigVersion and trackingState (Strings), so a swapped pair
     * still compiles and callers must keep the order exactly.
     */
    public LocationData(double altitude, float batteryLevel, float course, float horizontalAccuracy, double latitude,
            double longitude, int powered, float speed, String source, long timeUnixEpoch, int timeZone,
            float verticalAccuracy, int wifiState, String audioContext, String network, String trackingConfigVersion,
            String trackingState, long id) {
        this.altitude = altitude;
        this.batteryLevel = batteryLevel;
        this.course = course;
        this.horizontalAccuracy = horizontalAccuracy;
        this.latitude = latitude;
        this.longitude = longitude;
        this.powered = powered;
        this.speed = speed;
        this.source = source;
        this.timeUnixEpoch = timeUnixEpoch;
        this.timeZone = timeZone;
        this.verticalAccuracy = verticalAccuracy;
        this.wifiState = wifiState;
        this.audioContext = audioContext;
        this.network = network;
        this.trackingConfigVersion = trackingConfigVersion;
        this.trackingState = trackingState;
        this.id = id;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getBatteryLevel() {
        return batteryLevel;
    }

    public float getCourse() {
        return course;
    }

    public float getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getPowered() {
        return powered;
    }

    public float getSpeed() {
        return speed;
    }

    public String getSource() {
        return source;
    }

    /**
     * Provides Persisted's timeUnixEpoch; f returns the same field.
     */
    public long getTimeUnixEpoch() {
        return timeUnixEpoch;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public float getVerticalAccuracy() {
        return verticalAccuracy;
    }

    public int getWifiState() {
        return wifiState;
    }

    public String getAudioContext() {
        return audioContext;
    }

    public String getNetwork() {
        return network;
    }

    public String getTrackingConfigVersion() {
        return trackingConfigVersion;
    }

    public String getTrackingState() {
        return trackingState;
    }

    public long getId() {
        return id;
    }

    /**
     * f, r, l, m, j, g and i return, in that order, the time, latitude, longitude, speed,
     * horizontal accuracy, course and altitude that the get methods also expose. LocationTuple
     * shares j, l and m for the same quantities but uses g for altitude, where g here is course.
     */
    public long f() {
        return timeUnixEpoch;
    }

    public double r() {
        return latitude;
    }

    public double l() {
        return longitude;
    }

    public float m() {
        return speed;
    }

    public float j() {
        return horizontalAccuracy;
    }

    public float g() {
        return course;
    }

    public double i() {
        return altitude;
    }
}
