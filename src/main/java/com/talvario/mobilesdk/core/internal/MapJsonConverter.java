/*
 * Converts between JSON object strings and maps using org.json. A null string maps to null, and
 * text that is not a JSON object makes jsonToMap throw JSONException.
 */
package com.talvario.mobilesdk.core.internal;

import com.talvario.mobilesdk.util.internal.JsonMapKt;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapJsonConverter {
    public final Map<String, Object> jsonToMap(String json) throws JSONException {
        return json != null ? JsonMapKt.toMap(new JSONObject(json)) : null;
    }

    /**
     * Example: a map with key "a" to 1 serializes to {"a":1}. A null map fails the parameter
     * check.
     */
    public final String mapToJson(Map<String, ? extends Object> map) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "map");
        return new JSONObject(map).toString();
    }
}
