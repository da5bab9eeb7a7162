/*
 * Copies an Android fix into an immutable trip record at construction and marks readings the fix
 * lacks. It stamps the record with Clock.now(), so fix time and record time are kept apart.
 * Distance goes through the platform's distanceBetween, and equality and hashing share one set of
 * fields.
 */
package com.talvario.sdk.tuple;

import com.talvario.sdk.Clock;

import java.util.Objects;

/** A location fix as the trip data records it. */
public class Location extends WritableTuple {
    private final double lat;
    private final double lon;
    private final float horizontalAccuracy;
    private final float speed;
    private final float course;
    private final double altitude;
    /** Time of the fix, epoch ms. */
    private final long epoch;
    private final String provider;
    /** Time the record was made, epoch ms. */
    private final long ts;

    public Location(android.location.Location location) {
        super("location");
        this.lat = location.getLatitude();
        this.lon = location.getLongitude();
        // Missing accuracy, speed and bearing are stored as -1f, which no real reading takes;
        // missing altitude falls back to 0, which can't be told from sea level.
        this.horizontalAccuracy = location.hasAccuracy() ? location.getAccuracy() : -1f;
        this.speed = location.hasSpeed() ? location.getSpeed() : -1f;
        this.course = location.hasBearing() ? location.getBearing() : -1f;
        this.altitude = location.hasAltitude() ? location.getAltitude() : 0;
        this.epoch = location.getTime();
        this.provider = location.getProvider();
        // epoch is the fix's own time and ts is when this record was made; they differ whenever
        // the fix is older than the record.
        this.ts = Clock.now();
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public float getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    /** Meters per second; -1 when unknown. */
    public float getSpeed() {
        return speed;
    }

    public long getEpoch() {
        return epoch;
    }

    public long getTs() {
        return ts;
    }

    public boolean isGPS() {
        // The constant comes first, so a null provider gives false rather than throwing.
        return android.location.LocationManager.GPS_PROVIDER.equals(provider);
    }

    public float distanceTo(Location other) {
        return distanceBetween(this, other);
    }

    public static float distanceBetween(Location a, Location b) {
        float[] results = new float[1];
        // A one-element array keeps only the distance in meters; the platform writes bearings only
        // into longer arrays.
        android.location.Location.distanceBetween(a.lat, a.lon, b.lat, b.lon, results);
        return results[0];
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Location)) {
            return false;
        }
        Location that = (Location) other;
        // speed, course, altitude, provider and ts take no part, so two records of the same fix
        // made at different times are equal; hashCode uses the same four fields.
        return lat == that.lat && lon == that.lon && epoch == that.epoch && horizontalAccuracy == that.horizontalAccuracy;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lat, lon, epoch, horizontalAccuracy);
    }

    @Override
    public String toString() {
        return "Location[" + lat + "," + lon + " acc=" + horizontalAccuracy + " spd=" + speed + " t=" + epoch + " " + provider + "]";
    }
}
