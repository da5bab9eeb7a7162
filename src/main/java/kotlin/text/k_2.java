package kotlin.text;

/** R8's name for kotlin.text's number conversions: O = toFloatOrNull, P = toIntOrNull, Q = toLongOrNull. */
public final class k_2 {
    private k_2() {
    }

    public static Float O(String text) {
        return StringsKt.toFloatOrNull(text);
    }

    public static Integer P(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long Q(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
