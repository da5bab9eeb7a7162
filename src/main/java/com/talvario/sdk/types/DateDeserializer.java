/*
 * Turns a JSON number of seconds since the epoch, with a fraction, into a Date in milliseconds;
 * DateSerializer writes the same form back.
 */
package com.talvario.sdk.types;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

/** Dates in the trip results are seconds since the epoch, with a fraction. */
public class DateDeserializer implements JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Rounds to the nearest millisecond: 1700000000.1234 s gives 1700000000123.4 ms, which
            // rounds to 1700000000123.
            return new Date(Math.round(json.getAsDouble() * 1000d));
        } catch (RuntimeException e) {
            // A non-numeric string or an object fails in getAsDouble; it is rethrown as Gson's
            // parse error with the cause kept.
            throw new JsonParseException("not a time in seconds: " + json, e);
        }
    }
}
