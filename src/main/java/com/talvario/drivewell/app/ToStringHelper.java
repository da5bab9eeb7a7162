package com.talvario.drivewell.app;

import java.util.List;

/**
 * Helper of the generated toString methods.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends the list and the closing character, and returns the whole text. */
    public static String finishList(StringBuilder sb, List<?> list, char close) {
        sb.append(list);
        sb.append(close);
        return sb.toString();
    }
}
