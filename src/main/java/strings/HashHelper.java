package strings;

/** R8's outlines of string building, under the name the files use. */
public final class HashHelper {
    private HashHelper() {
    }

    public static String describe(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static StringBuilder builderOf(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
