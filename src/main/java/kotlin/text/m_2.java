package kotlin.text;

/** R8's name for members of kotlin.text.StringsKt that the files call. */
public final class m_2 {
    private m_2() {
    }

    /** contains(other) */
    public static boolean a0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** isBlank */
    public static boolean i0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndex */
    public static int c0(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** toBooleanStrictOrNull */
    public static Boolean z0(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }
}
