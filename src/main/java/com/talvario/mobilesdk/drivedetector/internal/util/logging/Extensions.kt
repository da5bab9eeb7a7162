package com.talvario.mobilesdk.drivedetector.internal.util.logging

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

// Kotlin forms of the helpers in PrettyAgeKt, which format ages with the installed formatter.

internal fun setLoggingAgeFormatter(ageFormatter: AgeFormatter) = PrettyAgeKt.setLoggingAgeFormatter(ageFormatter)

internal fun Long?.prettyAgeFromNanos(): String = PrettyAgeKt.prettyAgeFromNanos(this)

internal fun DdTime.prettyAgeFromDdTime(): String = PrettyAgeKt.prettyAgeFromDdTime(this)
