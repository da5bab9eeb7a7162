/*
 * The bounds are floats while contains takes doubles, and every edge is inclusive.
 */
package com.talvario.sdk.types;

/** The smallest latitude/longitude box around a trip's points. */
public class BoundingBox {
    public final float minLat;
    public final float minLon;
    public final float maxLat;
    public final float maxLon;

    public BoundingBox(float minLat, float minLon, float maxLat, float maxLon) {
        this.minLat = minLat;
        this.minLon = minLon;
        this.maxLat = maxLat;
        this.maxLon = maxLon;
    }

    /**
     * There is no wrap across the antimeridian: a box whose minLon exceeds maxLon contains no
     * point.
     */
    public boolean contains(double lat, double lon) {
        return lat >= minLat && lat <= maxLat && lon >= minLon && lon <= maxLon;
    }

    @Override
    public String toString() {
        return "BoundingBox{" + minLat + "," + minLon + " - " + maxLat + "," + maxLon + "}";
    }
}
