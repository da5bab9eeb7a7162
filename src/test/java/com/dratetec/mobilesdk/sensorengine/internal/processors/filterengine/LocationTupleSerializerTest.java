/*
 * Tests LocationTupleSerializer through a Gson instance with it registered for LocationTuple,
 * checking which JSON keys it writes for one fixed tuple.
 */
package com.dratetec.mobilesdk.sensorengine.internal.processors.filterengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.LocationTuple;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.junit.Test;

public class LocationTupleSerializerTest {
    private static JsonObject serialize(boolean omitSource) {
        // Only the last argument differs between the two calls, so any difference in the output
        // comes from omitSource alone.
        LocationTuple tuple = new LocationTuple(1500L, 51.5, -0.1, 12.0, 8.5f, 90f, 4f, 3.0, null, 0.5, false, "gps", omitSource);
        return new GsonBuilder().registerTypeAdapter(LocationTuple.class, new LocationTupleSerializer()).create()
                .toJsonTree(tuple).getAsJsonObject();
    }

    @Test
    public void sourceIsWrittenUnlessTheTupleOmitsIt() {
        JsonObject kept = serialize(false);
        assertEquals("gps", kept.get("source").getAsString());
        assertEquals(51.5, kept.get("latitude").getAsDouble(), 0.0);
        assertFalse(kept.has("course_accuracy"));
        // The flag itself never becomes a key, even when it is false.
        assertFalse(kept.has("omitSource"));

        JsonObject omitted = serialize(true);
        assertFalse(omitted.has("source"));
        assertTrue(omitted.has("ts"));
    }
}
