package com.talvario.sdk.types;

/** A point of a trip's route, as kept for the trip's map. */
public class SimpleLocation {
    private final double latitude;
    private final double longitude;
    private final long ts;

    public SimpleLocation(double latitude, double longitude, long ts) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.ts = ts;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTs() {
        return ts;
    }

    /** A real coordinate: within range and not the 0,0 of a missing fix. */
    public boolean checkIntegrity() {
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180 && !(latitude == 0 && longitude == 0);
    }
}
