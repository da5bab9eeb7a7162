package text;

/** R8's outlines of the data classes' toString(), under the name the files use. */
public final class HashHelper {
    private HashHelper() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendFloatAndClose(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char end) {
        return sb.append(value).append(end).toString();
    }
}
