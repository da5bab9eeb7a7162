/*
 * Builds a JSON object from a LocationTuple by plain reflection, then drops the "source" member
 * whenever the tuple says it should be omitted.
 */
package com.dratetec.mobilesdk.sensorengine.internal.processors.filterengine;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.LocationTuple;

import java.lang.reflect.Type;

/**
 * Json Serializer for Location tuples.
 */

public final class LocationTupleSerializer implements JsonSerializer<LocationTuple> {

    /**
     * A separate plain Gson is used instead of the given context, because serializing a
     * LocationTuple through a context that has this serializer registered would call serialize
     * again without end.
     */
    public final Gson gson = new Gson();

    @Override
    public final JsonElement serialize(LocationTuple src, Type typeOfSrc, JsonSerializationContext context) {

        JsonObject jsonObject = this.gson.toJsonTree(src, LocationTuple.class).getAsJsonObject();
        if (src.shouldOmitSource()) {
            // leave the source field out of the serialized payload
            jsonObject.remove("source");
        }

        return jsonObject;
    }
}
