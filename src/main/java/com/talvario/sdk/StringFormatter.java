package com.talvario.sdk;

/** String building helpers of the SDK's log lines. */
final class StringFormatter {
    private StringFormatter() {
    }

    static final class HashHelper {
        private HashHelper() {
        }

        /** The parts' text joined without separators. */
        static String concat(Object... parts) {
            StringBuilder sb = new StringBuilder();
            for (Object part : parts) {
                sb.append(part);
            }
            return sb.toString();
        }

        /** Appends the value and the closing text and returns the whole. */
        static String appendAndToString(StringBuilder sb, Object value, String end) {
            return sb.append(value).append(end).toString();
        }
    }
}
