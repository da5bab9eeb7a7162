/*
 * Writes a TimeZone as its ID string, the form TimeZoneDeserializer reads back.
 */
package com.talvario.sdk.types;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.TimeZone;

public class TimeZoneSerializer implements JsonSerializer<TimeZone> {
    @Override
    public JsonElement serialize(TimeZone src, Type typeOfSrc, JsonSerializationContext context) {
        // Custom offset zones write IDs such as GMT+05:00, which getTimeZone also parses.
        return new JsonPrimitive(src.getID());
    }
}
