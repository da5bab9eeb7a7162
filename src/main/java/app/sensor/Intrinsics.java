/*
 * Static helpers the engine's code calls for null checks, equality, throwing errors, a one-entry
 * map and request filtering. Each method passes its arguments straight on to the Kotlin runtime,
 * MapsKt or DurationFactory and adds no logic of its own.
 */
package app.sensor;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The sensor SDK's null and equality checks: each hands on to kotlin.jvm.internal.Intrinsics. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Runs the same check as checkNotNullParameter: a null value throws with the parameter's name
     * in the message.
     */
    public static void requireNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * B, A and w repeat checkNotNullParameter, checkNotNullExpressionValue and checkNotNull
     * respectively.
     */
    public static void B(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void A(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void w(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * True when both arguments are null or first.equals(second) holds; a null first argument does
     * not throw.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws. Java callers still need their own return or throw after it, because the
     * compiler cannot tell that it never returns.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUndefinedForReified() {
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
    }

    /**
     * Returns a read-only map that holds only the one entry of the pair.
     */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** The requests as the SDK configuration leaves them (DurationFactory.withSdkConfiguration). */
    public static java.util.Set filterRequests(java.util.Set requests, ConfigFlowSource sdkConfiguration, boolean infractions) {
        return DurationFactory.withSdkConfiguration(requests, sdkConfiguration, infractions);
    }
}
