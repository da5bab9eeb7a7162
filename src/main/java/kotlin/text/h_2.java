package kotlin.text;

/** R8's name for members of kotlin.text.StringsKt (indents) that the files call. */
public final class h_2 {
    private h_2() {
    }

    /** trimMargin() */
    public static String M(String text) {
        return StringsKt.trimMargin(text, "|");
    }

    /** replaceIndent(newIndent) */
    public static String L(String text, String newIndent) {
        return StringsKt.replaceIndent(text, newIndent);
    }
}
