/*
 * Converts any value to text, writing the word null for null values.
 */
package com.talvario.mobilesdk.util.internal;

public final class ObjectToStringKt {
    public static final String toSafeString(Object value) {
        String text = value == null ? "null" : value.toString();
        return text;
    }
}
