package com.talvario.sdk.types;

import java.util.Date;

/**
 * An event on a scored trip's map (a hard brake, a phone use, a speeding stretch). The results
 * carry it as {"type": ..., "ts": ..., "lat": ..., "lon": ..., "value": ...}; a phone use has an
 * end time and an end point too.
 */
public class MapEvent {
    public String type;
    public Date ts;
    public Date endTs;
    public float lat;
    public float lon;
    public Float endLat;
    public Float endLon;
    public Float value;

    @Override
    public String toString() {
        return "MapEvent{type=" + type + ", ts=" + ts + ", lat=" + lat + ", lon=" + lon + ", value=" + value + "}";
    }
}
