package strings;

/** R8's outlines of the data classes' toString(), under the name the files use. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String finishStr(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishLong(StringBuilder sb, long value, char end) {
        return sb.append(value).append(end).toString();
    }
}
