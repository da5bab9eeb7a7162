package text;

/** R8's outlines of the data classes' toString(), under the name the files use. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String endWithInt(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String endWithLong(StringBuilder sb, long value, char end) {
        return sb.append(value).append(end).toString();
    }
}
