package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

import android.location.Location;

import app.sensor.GpsLocation;

/**
 * A recorded location fix. flags tells which values the fix has: 1 altitude, 2 speed, 4 bearing,
 * 8 accuracy; an accuracy of 0 means the fix has none.
 */
public final class RecordedLocationData implements Payload, GpsLocation {
    private final PayloadType type = PayloadType.LOCATION;
    private final int flags;
    private final double altitude;
    private final float accuracy;
    private final float bearing;
    private final double latitude;
    private final double longitude;
    private final float speed;
    private final String provider;
    private final long time;
    private long elapsedRealtimeNanos;
    private final float verticalAccuracy;
    private final float bearingAccuracy;
    private final float speedAccuracy;
    private final RecordedLocationStream stream;

    public RecordedLocationData(int flags, double altitude, float accuracy, float bearing, double latitude, double longitude,
            float speed, String provider, long time, long elapsedRealtimeNanos, float verticalAccuracy, float bearingAccuracy,
            float speedAccuracy, RecordedLocationStream stream) {
        this.flags = flags;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.provider = provider;
        this.time = time;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
        this.verticalAccuracy = verticalAccuracy;
        this.bearingAccuracy = bearingAccuracy;
        this.speedAccuracy = speedAccuracy;
        this.stream = stream;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public double getAltitude() {
        return altitude;
    }

    @Override
    public float getAccuracy() {
        return accuracy;
    }

    @Override
    public float getBearing() {
        return bearing;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public String getProvider() {
        return provider;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public long getElapsedNanos() {
        return elapsedRealtimeNanos;
    }

    @Override
    public void setElapsedNanos(long elapsedNanos) {
        this.elapsedRealtimeNanos = elapsedNanos;
    }

    @Override
    public float distanceTo(GpsLocation location) {
        float[] results = new float[1];
        Location.distanceBetween(latitude, longitude, location.getLatitude(), location.getLongitude(), results);
        return results[0];
    }

    @Override
    public boolean hasAltitude() {
        return (flags & 1) != 0;
    }

    @Override
    public boolean hasSpeed() {
        return (flags & 2) != 0;
    }

    @Override
    public boolean hasBearing() {
        return (flags & 4) != 0;
    }

    @Override
    public boolean hasAccuracy() {
        return (flags & 8) != 0;
    }

    @Override
    public boolean hasAlmanac() {
        return hasAltitude();
    }

    @Override
    public boolean canUseGBASBAS() {
        return hasSpeed();
    }

    @Override
    public boolean isL2() {
        return hasBearing();
    }

    @Override
    public boolean hasSnrAdjustment() {
        return hasAccuracy();
    }

    @Override
    public boolean hasVerticalAccuracy() {
        return verticalAccuracy != 0f;
    }

    @Override
    public boolean hasBearingAccuracy() {
        return bearingAccuracy != 0f;
    }

    @Override
    public boolean hasSpeedAccuracy() {
        return speedAccuracy != 0f;
    }

    @Override
    public float getVerticalAccuracyMeters() {
        return verticalAccuracy;
    }

    @Override
    public float getBearingAccuracyDegrees() {
        return bearingAccuracy;
    }

    @Override
    public float getSpeedAccuracyMetersPerSecond() {
        return speedAccuracy;
    }

    public RecordedLocationStream getStream() {
        return stream;
    }
}
