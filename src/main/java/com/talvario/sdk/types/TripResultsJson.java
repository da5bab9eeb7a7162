package com.talvario.sdk.types;

import java.util.Date;

/** The map part of a scored trip's results file, read with lower-case-with-underscores names. */
public class TripResultsJson {
    public static class JsonMapData {
        public JsonWaypoint[] waypoints;
        public MapEvent[] events;
    }

    public static class JsonWaypoint {
        public float lat;
        public float lon;
        public Date ts;
        public Float avg_moving_speed_kmh;
        public Float max_speed_kmh;
        public Float speed_limit_kmh;
        public Boolean phone_motion;
        public Integer display_code;
        public Boolean prepended;
    }
}
