package com.talvario.mobilesdk.drivedetector.internal.util.logging

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/**
 * Formats how long ago a time was, for logs and debug output.
 */
interface AgeFormatter {
    fun prettyAgeFromDdTime(then: DdTime): String

    fun prettyAgeFromMillis(millis: Long?): String

    fun prettyAgeFromNanos(nanos: Long?): String
}
