/*
 * Serializes crash event maps to JSON with a Gson instance built once in the constructor. Before
 * serializing, format walks the event recursively through nested maps, lists and object arrays,
 * drops every Float or Double that is infinite, and logs each drop as an error. The input's entry
 * order is kept throughout.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.crash.CrashEventSerializerImpl$gson$1;
import com.dratetec.mobilesdk.sensorengine.internal.crash.CrashEventSerializerImpl$gson$2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import helpers.HashHelper;
import app.sensor.SensorEngineLoggerHub;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CrashEventSerializer implements SensorRepository {
    /**
     * Shared by every format call. It is built with two registered type adapters and
     * serializeNulls, so entries with null values are written as JSON null instead of being left
     * out.
     */
    public final Gson gson;

    public CrashEventSerializer() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Type type = new CrashEventSerializerImpl$gson$1().getType();
        // Each adapter is bound to the type reported by the token object created just before it.
        gsonBuilder.registerTypeAdapter(type, new FiniteNumberSerializer(0));
        Type type2 = new CrashEventSerializerImpl$gson$2().getType();
        gsonBuilder.registerTypeAdapter(type2, new FiniteNumberSerializer(1));
        gsonBuilder.serializeNulls();
        this.gson = gsonBuilder.create();
    }

    @Override
    public final String format(Map input) {
        Intrinsics.checkNotNullParameter(input, "event");
        // Sanitizing first means no infinite number reaches Gson, since JSON has no literal for
        // infinity.
        Map sanitized = sanitizeMap(input);
        String json = this.gson.toJson(sanitized);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    /**
     * Dispatches by runtime type. Maps and lists are sanitized recursively, and Object arrays
     * become lists, so they serialize as lists. Everything else comes back unchanged, including
     * primitive arrays such as float[].
     */
    public final Object sanitizeValue(Object value) {
        if (value instanceof Map) {
            return sanitizeMap((Map) value);
        }
        if (value instanceof List) {
            return sanitizeList((List) value);
        }
        if (value instanceof Object[]) {
            return sanitizeList(kotlin.collections.ArraysKt.toList((Object[]) value));
        }
        return value;
    }

    /**
     * Works in two passes: the first drops infinite Float and Double elements, and the second
     * sanitizes each survivor so nested containers are cleaned too. Example: [1.0, Infinity,
     * {a=-Infinity}] becomes [1.0, {}]. Other Number kinds such as Integer or Long are kept, and
     * so are null elements.
     */
    public final List sanitizeList(List input) {
        List<Object> sanitized = new ArrayList<>();
        for (Object obj : input) {
            boolean isInvalid = false;
            if (obj instanceof Number) {
                Number number = (Number) obj;
                if (!(number instanceof Float)) {
                    if (number instanceof Double) {
                        isInvalid = Double.isInfinite(((Number) obj).doubleValue());
                    }
                } else {
                    isInvalid = Float.isInfinite(((Number) obj).floatValue());
                }
            }
            if (isInvalid) {
                Map map = HashHelper.singletonMap("value", String.valueOf(obj));
                SensorEngineLoggerHub.logError(CrashEventSerializer.class.getSimpleName(), "Crash event serialization trims list value", map, null);
            }
            if (!isInvalid) {
                sanitized.add(obj);
            }
        }
        List<Object> list = sanitized;
        ArrayList results = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            results.add(sanitizeValue(item));
        }
        return kotlin.collections.CollectionsKt.toList(results);
    }

    public final Map sanitizeMap(Map input) {
        // LinkedHashMap keeps the input's iteration order. An entry whose value is an infinite
        // Float or Double is dropped whole, key included, and logged with both key and value as
        // strings. A null value is kept.
        Map<Object, Object> sanitized = new LinkedHashMap<>();
        for (Object obj : input.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            boolean isInvalid = false;
            boolean isNumber = value instanceof Number;
            if (isNumber) {
                if (!(value instanceof Float)) {
                    if (value instanceof Double) {
                        isInvalid = Double.isInfinite(((Number) value).doubleValue());
                    }
                } else {
                    isInvalid = Float.isInfinite(((Number) value).floatValue());
                }
            }
            if (isInvalid) {
                Map map = MapsKt.mapOf(new Pair("key", String.valueOf(key)), new Pair("value", String.valueOf(value)));
                SensorEngineLoggerHub.logError(CrashEventSerializer.class.getSimpleName(), "Crash event serialization trims key", map, null);
            }
            if (!isInvalid) {
                sanitized.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList results = new ArrayList(sanitized.size());
        for (Map.Entry<Object, Object> entry : sanitized.entrySet()) {
            Pair pair = new Pair(entry.getKey(), sanitizeValue(entry.getValue()));
            results.add(pair);
        }
        // Kotlin's toMap keeps the order of the pairs, and the keys are unique because they come
        // from a map.
        return MapsKt.toMap(results);
    }
}
