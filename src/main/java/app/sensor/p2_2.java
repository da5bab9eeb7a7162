package app.sensor;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.collections.MapsKt;

/** R8's merged statics (Intrinsics and a few stdlib and Hilt helpers) under the name the files use. */
public final class p2_2 {
    private p2_2() {
    }

    /** checkNotNullParameter */
    public static void B(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void A(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean n(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void w(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** throwUndefinedForReified */
    public static void r0() {
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
    }

    /** MapsKt.mapCapacity */
    public static int Z(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled */
    public static boolean X(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** value as? Int */
    public static Integer o(Object value) {
        return value instanceof Integer ? (Integer) value : null;
    }

    /** The requests as the SDK configuration leaves them (DurationFactory.withSdkConfiguration). */
    public static java.util.Set h(java.util.Set requests, ConfigFlowSource sdkConfiguration, boolean infractions) {
        return DurationFactory.withSdkConfiguration(requests, sdkConfiguration, infractions);
    }
}
