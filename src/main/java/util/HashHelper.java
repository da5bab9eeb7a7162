/*
 * Static helpers for building strings and one-entry maps; none keeps state. Each of the five
 * StringBuilder methods does the same thing: it appends the value, then the end char, and returns
 * the whole builder's text, including whatever the caller had already put in it.
 */
package util;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** R8's outlines of the data classes' toString() and of one-entry maps, under the name the files use. */
public final class HashHelper {
    private HashHelper() {
    }

    /**
     * The key and value go into one kotlin Pair and then to mapOf, so the map holds exactly that
     * one entry; mapOf below does the same.
     */
    public static <K, V> Map<K, V> singletonMap(K key, V value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }

    public static <K, V> Map<K, V> mapOf(K key, V value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }

    /**
     * Java string concatenation turns a null value into the text "null", so this never throws on
     * null.
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendValue(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishWith(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
