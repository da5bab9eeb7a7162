package com.talvario.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talvario.sdk.types.MapScoredTrip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A scored trip's map is read from its results JSON. */
@RunWith(RobolectricTestRunner.class)
public class MapDataReaderTest {
    private final MapDataReader reader = new MapDataReader(RuntimeEnvironment.getApplication());

    @Test
    public void readsWaypointsBoundsAndEvents() {
        String json = "{\"waypoints\":["
                + "{\"lat\":-33.9,\"lon\":18.4,\"ts\":1700000000.5,\"max_speed_kmh\":50},"
                + "{\"lat\":-33.8,\"lon\":18.6},"
                + "{\"lat\":-34.1,\"lon\":18.5,\"ts\":1700000060,\"display_code\":3}],"
                + "\"events\":[{\"type\":\"hard_brake\",\"ts\":1700000030,\"lat\":-34.0,\"lon\":18.45,\"value\":0.4}]}";

        MapScoredTrip trip = reader.parseScoredTrip("d1", json);

        // The waypoint without a time is left out of the waypoints, the line and the bounds.
        assertEquals(2, trip.waypoints.size());
        assertEquals(2, trip.points.size());
        assertEquals(-34.1f, trip.bounds.minLat, 1e-5);
        assertEquals(-33.9f, trip.bounds.maxLat, 1e-5);
        assertEquals(18.4f, trip.bounds.minLon, 1e-5);
        assertEquals(18.5f, trip.bounds.maxLon, 1e-5);
        assertEquals(1700000000500L, trip.waypoints.get(0).ts.getTime());
        assertEquals(Float.valueOf(50f), trip.waypoints.get(0).maxSpeedKmh);
        assertEquals(Integer.valueOf(3), trip.waypoints.get(1).displayCode);
        assertEquals("hard_brake", trip.events.get(0).type);
        assertEquals(1700000030000L, trip.events.get(0).ts.getTime());
    }

    @Test
    public void unreadableResultsGiveNoTrip() {
        assertNull(reader.parseScoredTrip("d2", "{\"waypoints\":[{\"lat\":\"x\""));
        // An event without a type is rejected, and with it the whole trip.
        assertNull(reader.parseScoredTrip("d3", "{\"waypoints\":[],\"events\":[{\"ts\":1}]}"));
    }
}
