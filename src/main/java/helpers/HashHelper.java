/*
 * Static helpers that build one-entry maps from a key and value, and finish a data class's
 * toString by appending its last field and closing character.
 */
package helpers;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** R8's outlines of the data classes' toString() and of one-entry maps, under the name the files use. */
public final class HashHelper {
    private HashHelper() {
    }

    /**
     * singletonMap and mapOf give the same read-only one-entry map from Kotlin's mapOf.
     */
    public static <K, V> Map<K, V> singletonMap(K key, V value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }

    public static <K, V> Map<K, V> mapOf(K key, V value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }

    /**
     * Gives a mutable HashMap, unlike the two read-only maps.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> HashMap<K, V> hashMapOf(K key, V value) {
        return MapsKt.hashMapOf(new Pair<>(key, value));
    }

    /**
     * The three string methods are identical: a builder holding "Point(x=1, y=" with value 2 and
     * end ')' yields "Point(x=1, y=2)".
     */
    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishToString(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndToString(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
