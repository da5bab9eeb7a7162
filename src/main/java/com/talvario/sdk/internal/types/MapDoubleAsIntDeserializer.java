/*
 * Gson deserializer that turns any JSON tree into plain Java values. Arrays become ArrayLists, and
 * objects become LinkedTreeMaps that keep key order. Primitives become Boolean, String, Long or
 * Double. read recurses over nested elements, and deserialize casts its result to a map.
 */
package com.talvario.sdk.internal.types;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public class MapDoubleAsIntDeserializer implements JsonDeserializer<Map<String, Object>> {
    /**
     * Public and recursive, so it can also convert a single element or sub-tree outside
     * deserialize.
     */
    public Object read(JsonElement in) {
        if (in instanceof JsonArray) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement element : in.getAsJsonArray()) {
                list.add(read(element));
            }
            return list;
        } else if (in instanceof JsonObject) {
            LinkedTreeMap<String, Object> map = new LinkedTreeMap<>();
            for (Map.Entry<String, JsonElement> entry : in.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), read(entry.getValue()));
            }
            return map;
        } else if (!(in instanceof JsonPrimitive)) {
            // A JsonNull reaches this branch and gives null, both at the top level and inside
            // arrays or objects.
            return null;
        } else {
            JsonPrimitive p = in.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return Boolean.valueOf(p.getAsBoolean());
            }
            if (p.isString()) {
                return p.getAsString();
            }
            if (p.isNumber()) {
                Number n = p.getAsNumber();
                // Whole numbers come back as Long, everything else as Double.
                if (n.doubleValue() == n.longValue()) {
                    // For example, 3.0 gives Long 3, while 3.5 stays a Double because it has a
                    // fractional part.
                    return Long.valueOf(n.longValue());
                }
                return Double.valueOf(n.doubleValue());
            }
            return null;
        }
    }

    @Override
    public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Expects an object at the top level; for other input, read returns a list, scalar or
        // null, which this raw cast passes on unchanged.
        return (Map) read(json);
    }
}
