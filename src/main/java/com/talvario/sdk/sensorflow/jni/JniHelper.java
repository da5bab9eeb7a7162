/*
 * Static helpers that convert and compare the Map and List values exchanged with native code. They
 * cover JSON serialization that replaces non-finite doubles with null, key-mapped copying between
 * maps, exception logging, and deep equality that compares numbers by value. The log-level helper
 * maps ordinals the same way SensorFlowImpl sends them.
 */
package com.talvario.sdk.sensorflow.jni;

import com.talvario.sdk.sensorflowinterface.SensorFlowLogLevel;
import com.talvario.sdk.sensorflowinterface.SensorFlowLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helper methods for jni/ndk to reduce JNI sequences.
 */
@SuppressWarnings("unused")
public final class JniHelper {
    public static SensorFlowLogLevel createLogLevel(int ordinal) {
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        return SensorFlowLogLevel.values()[ordinal];
    }

    public static List<String> dictionaryKeys(Map<String, Object> dictionary) {
        return new ArrayList<>(dictionary.keySet());
    }

    public static String arrayToJson(List<Object> data) {
        // The shallow copy leaves the caller's list unchanged, but maps and lists nested inside it
        // are still rewritten in place.
        data = new ArrayList<>(data);
        nullifyNonFinite(data);
        return new JSONArray(data).toString();
    }

    public static String dictionaryToJson(Map<String, Object> data, boolean copy) {
        // Without copy, the caller's own map has its non-finite values replaced by null.
        if (copy) {
            data = new HashMap<>(data);
        }
        nullifyNonFinite(data);
        return new JSONObject(data).toString();
    }

    /**
     * Returns true only for a non-finite Double, which tells the caller to null that slot. Maps
     * and lists are rewritten in place recursively and report false, so [1.0, NaN, {"a":
     * Infinity}] becomes [1.0, null, {"a": null}].
     */
    public static boolean nullifyNonFinite(Object object) {
        if (object instanceof Double) {
            return !Double.isFinite((double) object);
        } else if (object instanceof Map) {
            var data = (Map<String, Object>) object;
            for (var entry : data.entrySet()) {
                var key = entry.getKey();
                if (nullifyNonFinite(entry.getValue())) {
                    data.put(key, null);
                }
            }
        } else if (object instanceof List) {
            for (int index = 0, last = ((List<?>) object).size(); index < last; ++index) {
                if (nullifyNonFinite(((List<?>) object).get(index))) {
                    ((List<Object>) object).set(index, null);
                }
            }
        }
        return false;
    }

    public static void updateDictionaryMapped(Map<String, Object> target,
            Map<String, Object> source, Map<Object, Object> mapped) {
        // mapped goes from source key to target key. With mapped {"lat": "latitude"} and source
        // {"lat": 1.5}, target gains "latitude" = 1.5. Non-string pairs and absent or null source
        // values are skipped.
        for (var entry : mapped.entrySet()) {
            if ((entry.getKey() instanceof String) && (entry.getValue() instanceof String)) {
                var value = source.get((String) entry.getKey());
                if (value != null) {
                    target.put((String) entry.getValue(), value);
                }
            }
        }
    }

    public static void logException(SensorFlowLogger logger, Object object, String method,
            Throwable throwable) {
        if (logger == null) {
            return;
        }
        // Each missing part falls back to <unknown>, giving text of the form "Java exception X in
        // Y.method. message", logged at ERROR with an empty tag.
        var exception = (throwable != null) ? throwable.getClass().getName() : "<unknown>";
        var instance = (object != null) ? object.getClass().getName() : "<unknown>";
        var message = (throwable != null) ? throwable.getMessage() : "<unknown>";
        var text = "Java exception " + exception + " in " + instance + "." + method + ". " +
                message;
        logger.logSensorFlow(SensorFlowLogLevel.ERROR, "", text);
    }

    public static boolean valuesEqual(Object o1, Object o2) {
        // Exactly one null is unequal, and two nulls are equal.
        if ((o1 == null) != (o2 == null)) {
            return false;
        } else if (o1 == null) {
            return true;
        }
        try {
            if (o1 instanceof Number) {
                if (!(o2 instanceof Number)) {
                    return false;
                }
                // Numbers compare as doubles, so Integer 1 equals Double 1.0, and two NaNs count
                // as equal.
                var d1 = ((Number) o1).doubleValue();
                var d2 = ((Number) o2).doubleValue();
                if (!(d1 == d2) && !((Double.isNaN(d1)) && (Double.isNaN(d2)))) {
                    return false;
                }
            } else if (o1 instanceof Map) {
                if (!(o2 instanceof Map)) {
                    return false;
                }
                if (!dictionariesEqual((Map<String, Object>) o1, (Map<String, Object>) o2)) {
                    return false;
                }
            } else if (o1 instanceof List) {
                if (!(o2 instanceof List)) {
                    return false;
                }
                if (!arraysEqual((List<Object>) o1, (List<Object>) o2)) {
                    return false;
                }
            } else if (!o1.equals(o2)) {
                return false;
            }
            return true;
        } catch (Throwable throwable) {
            // Any exception or error during comparison yields false instead of propagating.
            return false;
        }
    }

    public static boolean dictionariesEqual(Map<String, Object> map1,
            Map<String, Object> map2) {
        try {
            // Key sets are checked first, so map2.get below returns null only for keys whose value
            // is null.
            if (!map1.keySet().equals(map2.keySet())) {
                return false;
            }
            for (var kv1 : map1.entrySet()) {
                if (!valuesEqual(kv1.getValue(), map2.get(kv1.getKey()))) {
                    return false;
                }
            }
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    public static boolean arraysEqual(List<Object> array1, List<Object> array2) {
        try {
            // Matching sizes guarantee that it2 has an element for each element of it1.
            if (array1.size() != array2.size()) {
                return false;
            }
            var it2 = array2.iterator();
            for (var it1 = array1.iterator(); it1.hasNext();) {
                if (!valuesEqual(it1.next(), it2.next())) {
                    return false;
                }
            }
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }
}
