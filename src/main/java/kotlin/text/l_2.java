package kotlin.text;

/** R8's name for members of kotlin.text.StringsKt that the files call. */
public final class l_2 {
    private l_2() {
    }

    /** replace(oldValue, newValue) */
    public static String W(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix) */
    public static boolean Y(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
