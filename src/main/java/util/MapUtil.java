package util;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** R8's outline of a one-entry mapOf, under the name the files use. */
public final class MapUtil {
    private MapUtil() {
    }

    public static <K, V> Map<K, V> mapOf(K key, V value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }
}
