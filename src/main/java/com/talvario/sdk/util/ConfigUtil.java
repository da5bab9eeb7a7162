package com.talvario.sdk.util;

import com.talvario.sdk.CLog;

import org.json.JSONException;
import org.json.JSONObject;

/** Checks of configuration handed to the filter engine. */
public final class ConfigUtil {
    private ConfigUtil() {
    }

    /** Logs a filter-engine configuration that is not a JSON object; an empty one means none. */
    public static boolean validateFeJsonConfigString(String json) {
        if (json == null || json.isEmpty()) {
            return true;
        }
        try {
            new JSONObject(json);
            return true;
        } catch (JSONException e) {
            CLog.e("ConfigUtil", "Filter engine configuration is not a JSON object", e);
            return false;
        }
    }
}
