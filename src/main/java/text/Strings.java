package text;

/** R8's outline of string concatenation, under the name the files use. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
