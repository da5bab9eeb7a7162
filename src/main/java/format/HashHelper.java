package format;

/** R8's outline of a data class's toString(), under the name the file uses. */
public final class HashHelper {
    private HashHelper() {
    }

    public static String appendField(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
