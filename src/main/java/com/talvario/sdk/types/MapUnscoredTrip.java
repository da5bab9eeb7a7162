package com.talvario.sdk.types;

import java.util.List;

/** A trip not scored yet, drawn from its recorded locations (the newest MapDataReader.MAX_POINTS). */
public class MapUnscoredTrip {
    public final BoundingBox bounds;
    public final List<SimpleLocation> locations;
    public final List<LatLng> points;

    public MapUnscoredTrip(BoundingBox bounds, List<SimpleLocation> locations, List<LatLng> points) {
        this.bounds = bounds;
        this.locations = locations;
        this.points = points;
    }
}
