package com.talvario.sdk.cms.types;

/** A circular geofence kept by the background trip detector under its name. */
public class LatLngFence {
    public final long ts;
    public final double lat;
    public final double lon;
    /** Accuracy of the fix the fence was placed at, in meters. */
    public final float accuracy;
    public final String name;
    private boolean created;

    public LatLngFence(long ts, double lat, double lon, float accuracy, String name) {
        this.ts = ts;
        this.lat = lat;
        this.lon = lon;
        this.accuracy = accuracy;
        this.name = name;
    }

    public boolean isCreated() {
        return created;
    }

    public void setCreated(boolean created) {
        this.created = created;
    }

    /** Meters from the fence's center. */
    public float distanceTo(double lat, double lon) {
        float[] results = new float[1];
        android.location.Location.distanceBetween(this.lat, this.lon, lat, lon, results);
        return results[0];
    }

    @Override
    public String toString() {
        return name + "[" + lat + "," + lon + " acc=" + accuracy + " created=" + created + "]";
    }
}
