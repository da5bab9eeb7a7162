/*
 * Converts loosely typed configuration values into typed results, returning null rather than
 * throwing whenever the input is null, of an unsupported type, or unparseable. Each converter
 * accepts its native boxed type directly and otherwise parses a String.
 */
package com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration;

import java.util.Locale;

import kotlin.text.StringsKt;

import m5.a_2;

import app.sensor.O2_2;
import app.sensor.Intrinsics;

public final class LenientValuesKt {
    public static final Boolean lenientBoolean(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (!(obj instanceof String)) {
            return null;
        }
        // Locale.ROOT keeps lowercasing independent of the device locale, so "TRUE" always becomes
        // "true".
        String lowerCase = ((String) obj).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Only exactly "true" or "false" match after lowercasing, so "yes", "1" and " true" give
        // null.
        return StringsKt.toBooleanStrictOrNull(lowerCase);
    }

    public static final a_2 lenientDuration(Object obj) {
        // Only String input is accepted, so an Integer or Long value gives null.
        if (obj == null || !(obj instanceof String)) {
            return null;
        }
        int d = a_2.d;
        String value = (String) obj;
        try {
            // A String that O2_2.o rejects with IllegalArgumentException yields null, while any
            // other exception propagates to the caller.
            return new a_2(O2_2.o(value));
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    public static final Float lenientFloat(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Double) {
            // Narrowing loses precision, and doubles beyond float range become infinity.
            return Float.valueOf((float) ((Number) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            // Ints above 2^24 may round; for example, 16777217 becomes 1.6777216E7. Long input is
            // not matched and falls through to null.
            return Float.valueOf(((Number) obj).intValue());
        }
        if (obj instanceof Float) {
            return (Float) obj;
        }
        if (!(obj instanceof String)) {
            return null;
        }
        // Numeric text such as "1.5" parses, while text that is not numeric gives null.
        return StringsKt.toFloatOrNull((String) obj);
    }

    public static final Integer lenientInt(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        if (!(obj instanceof String)) {
            return null;
        }
        // Long and Double inputs give null. "12" parses to 12, but "12.0" and " 12" give null.
        return StringsKt.toIntOrNull((String) obj);
    }

    public static final Long lenientLong(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Integer) {
            // Widens the Integer by way of lenientInt, which returns it unchanged, so the null
            // branch is not reached here.
            Integer lenientInt = lenientInt(obj);
            if (lenientInt != null) {
                return Long.valueOf(lenientInt.intValue());
            }
            return null;
        }
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (!(obj instanceof String)) {
            return null;
        }
        return StringsKt.toLongOrNull((String) obj);
    }

    public static final String lenientString(Object obj) {
        if (obj == null) {
            return null;
        }
        // Any non-null object is accepted, so numbers and booleans turn into their toString text.
        return obj.toString();
    }
}
