/*
 * Every method forwards to kotlin.jvm.internal.Intrinsics. checkParameter and
 * checkParameterNotNull are identical, and both throw with the parameter's name when value is
 * null.
 */
package checks;

/** R8's copy of Kotlin's Intrinsics checks under the name the files use. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws when value is null, naming the expression in the message.
     */
    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
