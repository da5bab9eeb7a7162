package q4;

/** R8's name for kotlin.jvm.internal.Intrinsics, with the members the files call. */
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
}
