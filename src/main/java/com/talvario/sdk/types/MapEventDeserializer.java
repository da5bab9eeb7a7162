package com.talvario.sdk.types;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads a map event; the type is required, the rest is taken as far as it is there. Times go
 * through the context, so the reader's Date adapter (seconds since the epoch) applies.
 */
public class MapEventDeserializer implements JsonDeserializer<MapEvent> {
    @Override
    public MapEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (!json.isJsonObject()) {
            throw new JsonParseException("map event is not an object: " + json);
        }
        JsonObject o = json.getAsJsonObject();
        if (!o.has("type") || o.get("type").isJsonNull()) {
            throw new JsonParseException("map event without a type");
        }
        MapEvent e = new MapEvent();
        e.type = o.get("type").getAsString();
        e.ts = has(o, "ts") ? (Date) context.deserialize(o.get("ts"), Date.class) : null;
        e.endTs = has(o, "end_ts") ? (Date) context.deserialize(o.get("end_ts"), Date.class) : null;
        e.lat = has(o, "lat") ? o.get("lat").getAsFloat() : 0f;
        e.lon = has(o, "lon") ? o.get("lon").getAsFloat() : 0f;
        e.endLat = has(o, "end_lat") ? o.get("end_lat").getAsFloat() : null;
        e.endLon = has(o, "end_lon") ? o.get("end_lon").getAsFloat() : null;
        e.value = has(o, "value") ? o.get("value").getAsFloat() : null;
        return e;
    }

    private static boolean has(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull();
    }
}
