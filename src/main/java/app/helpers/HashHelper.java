package app.helpers;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** R8's outlines of string concatenation and of one-entry maps, under the name the files use. */
public final class HashHelper {
    private HashHelper() {
    }

    public static <K, V> Map<K, V> singletonMap(K key, V value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
