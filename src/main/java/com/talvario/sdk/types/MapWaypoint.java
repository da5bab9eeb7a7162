/*
 * One immutable waypoint of a scored trip's map; lat, lon and ts are always set by the
 * constructor, while the boxed fields may be null.
 */
package com.talvario.sdk.types;

import java.util.Date;

/** A scored trip's waypoint with the speeds and phone-use code shown on the trip map. */
public class MapWaypoint {
    public final float lat;
    public final float lon;
    public final Date ts;
    /**
     * Boxed, so a missing speed stays null rather than 0 and must be checked before unboxing.
     */
    public final Float avgMovingSpeedKmh;
    public final Float maxSpeedKmh;
    public final Float speedLimitKmh;
    public final Boolean phoneMotion;
    public final Integer displayCode;
    public final Boolean prepended;

    /**
     * Stores each argument as given; ts is the caller's Date itself, so later changes to that
     * object show here.
     */
    public MapWaypoint(float lat, float lon, Date ts, Float avgMovingSpeedKmh, Float maxSpeedKmh, Float speedLimitKmh,
                       Boolean phoneMotion, Integer displayCode, Boolean prepended) {
        this.lat = lat;
        this.lon = lon;
        this.ts = ts;
        this.avgMovingSpeedKmh = avgMovingSpeedKmh;
        this.maxSpeedKmh = maxSpeedKmh;
        this.speedLimitKmh = speedLimitKmh;
        this.phoneMotion = phoneMotion;
        this.displayCode = displayCode;
        this.prepended = prepended;
    }
}
