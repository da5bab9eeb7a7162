/*
 * Process-wide holder for one AgeFormatter, with static wrappers so logging code can format ages
 * without injection. setLoggingAgeFormatter must run before any prettyAge call, because the getter
 * raises an uninitialized-property error while the field is null.
 */
package com.talvario.mobilesdk.drivedetector.internal.util.logging;

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import runtime.KotlinSupport;

public final class PrettyAgeKt {
    /**
     * Because the field is public, code can assign it directly and skip the null check in the
     * setter.
     */
    public static AgeFormatter loggingAgeFormatter;

    public static final AgeFormatter getLoggingAgeFormatter() {
        AgeFormatter ageFormatter = loggingAgeFormatter;
        if (ageFormatter != null) {
            return ageFormatter;
        }
        // Reached only when no formatter has been set yet.
        KotlinSupport.throwUninitializedPropertyAccessException("loggingAgeFormatter");
        throw null;
    }

    public static final String prettyAgeFromDdTime(DdTime time) {
        return getLoggingAgeFormatter().prettyAgeFromDdTime(time);
    }

    public static final String prettyAgeFromNanos(Long nanos) {
        return getLoggingAgeFormatter().prettyAgeFromNanos(nanos);
    }

    public static final String prettyAgeFromMillis(Long millis) {
        return getLoggingAgeFormatter().prettyAgeFromMillis(millis);
    }

    public static final void setLoggingAgeFormatter(AgeFormatter ageFormatter) {
        KotlinSupport.checkNotNullParameter(ageFormatter, "<set-?>");
        loggingAgeFormatter = ageFormatter;
    }
}
