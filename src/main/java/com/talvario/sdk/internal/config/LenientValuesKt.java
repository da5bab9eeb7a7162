/*
 * Converts loosely typed configuration values from maps of strings, numbers and booleans into
 * nullable typed results. lenientBoolean, lenientFloat, lenientInt and lenientLong return null for
 * null input, unsupported types or unparsable text. lenientDuration also returns null when parsing
 * throws IllegalArgumentException. Callers then substitute their own defaults.
 */
package com.talvario.sdk.internal.config;

import kotlin.jvm.functions.Function1;

import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.time.Duration;

import app.sensor.DurationFactory;
import app.sensor.Intrinsics;

public final class LenientValuesKt {
    public static final Boolean lenientBoolean(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            // Lowercasing with Locale.ROOT avoids locale-specific case rules.
            // toBooleanStrictOrNull then accepts only exactly "true" or "false", so "True" gives
            // true, but " true", "1" or "yes" give null.
            String lowerCase = ((String) obj).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            return StringsKt.toBooleanStrictOrNull(lowerCase);
        }
        return null;
    }

    public static final Duration lenientDuration(Object obj) {
        // Only strings are parsed; a Duration object or a number gives null.
        if (obj instanceof String) {
            try {
                return LenientDurations.parse((String) obj);
            } catch (IllegalArgumentException unused) {
                return null;
            }
        }
        return null;
    }

    public static final <T extends Enum<T>> T lenientEnumFromInt(Object obj, Function1 mapping) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        if (obj != null) {
            // the reified type is only available where this is inlined
            Intrinsics.throwUndefinedForReified();
            throw null;
        }
        return null;
    }

    public static final <T extends Enum<T>> T lenientEnumFromString(Object obj, Function1 mapping) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        if (obj != null) {
            // the reified type is only available where this is inlined
            Intrinsics.throwUndefinedForReified();
            throw null;
        }
        return null;
    }

    public static final Float lenientFloat(Object obj) {
        // A Double is narrowed to float and may lose precision. Long and other Number types are
        // not handled and give null.
        if (obj instanceof Double) {
            return Float.valueOf((float) ((Number) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return Float.valueOf(((Number) obj).intValue());
        }
        if (obj instanceof Float) {
            return (Float) obj;
        }
        if (obj instanceof String) {
            return StringsKt.toFloatOrNull((String) obj);
        }
        return null;
    }

    public static final Integer lenientInt(Object obj) {
        // A Long, even a small one, is not converted and gives null. "42" gives 42, while "42.0"
        // gives null.
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        if (obj instanceof String) {
            return StringsKt.toIntOrNull((String) obj);
        }
        return null;
    }

    public static final Long lenientLong(Object obj) {
        Long longOrNull;
        // An Integer is widened to Long, so 7 becomes 7L; a Double gives null.
        if (obj instanceof Integer) {
            Integer lenientInt = lenientInt(obj);
            if (lenientInt != null) {
                longOrNull = Long.valueOf(lenientInt.intValue());
                return longOrNull;
            }
            return null;
        } else if (obj instanceof Long) {
            return (Long) obj;
        } else {
            if (obj instanceof String) {
                longOrNull = StringsKt.toLongOrNull((String) obj);
                return longOrNull;
            }
            return null;
        }
    }
}
