package helper;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** R8's outline of a one-entry map, under the name the file uses. */
public final class HashHelper {
    private HashHelper() {
    }

    public static <K, V> Map<K, V> mapOf(K key, V value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }
}
