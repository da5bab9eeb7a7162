package com.talvario.sdk.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A scored trip as its map shows it: bounds, events, waypoints and the line through them. */
public class MapScoredTrip {
    public final BoundingBox bounds;
    public final List<MapEvent> events;
    public final List<MapWaypoint> waypoints;
    public final List<LatLng> points;

    public MapScoredTrip(BoundingBox bounds, MapEvent[] events, List<MapWaypoint> waypoints, List<LatLng> points) {
        this.bounds = bounds;
        this.events = events == null ? Collections.<MapEvent>emptyList() : Arrays.asList(events);
        this.waypoints = waypoints;
        this.points = points;
    }
}
