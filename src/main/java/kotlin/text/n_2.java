package kotlin.text;

/** R8's name for kotlin.text.StringsKt.takeLast, with the count first. */
public final class n_2 {
    private n_2() {
    }

    public static String D0(int n, String text) {
        return StringsKt.takeLast(text, n);
    }
}
