/*
 * Copies the top level of a JSONObject into a mutable map, in the order keys() yields the keys,
 * and leaves out null entries.
 */
package com.talvario.mobilesdk.util.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.sensor.Intrinsics;

public final class JsonMapKt {
    public static final Map<String, Object> toMap(JSONObject jSONObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jSONObject, "<this>");
        Map<String, Object> map = new LinkedHashMap();
        Iterator<String> iterator = jSONObject.keys();
        Intrinsics.checkNotNullExpressionValue(iterator, "keys(...)");
        while (iterator.hasNext()) {
            String key = iterator.next();
            // isNull is true for keys holding JSONObject.NULL, so {"a":1,"b":null} gives {a=1}.
            // Nested JSONObject and JSONArray values are kept as they are, not converted.
            if (!jSONObject.isNull(key)) {
                Intrinsics.checkNotNull(key);
                Object value = jSONObject.get(key);
                Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                map.put(key, value);
            }
        }
        return map;
    }
}
