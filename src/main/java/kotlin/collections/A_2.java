package kotlin.collections;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/** R8's name for kotlin.collections.MapsKt, with the members the files call. */
public final class A_2 {
    private A_2() {
    }

    /** emptyMap() */
    public static <K, V> Map<K, V> w0() {
        return MapsKt.emptyMap();
    }

    /** hashMapOf(pair) */
    public static <K, V> HashMap<K, V> y0(Pair<? extends K, ? extends V> pair) {
        return MapsKt.hashMapOf(pair);
    }

    /** mapOf(vararg pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> z0(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** Map.toMap() */
    public static <K, V> Map<K, V> H0(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** Iterable<Pair>.toMap() */
    public static <K, V> Map<K, V> G0(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
