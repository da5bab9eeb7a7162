package com.talvario.sdk.types;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.TimeZone;

/** Time zones are stored by id ("Europe/London"); an unknown id reads as GMT, as TimeZone does. */
public class TimeZoneDeserializer implements JsonDeserializer<TimeZone> {
    @Override
    public TimeZone deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return TimeZone.getTimeZone(json.getAsString());
    }
}
