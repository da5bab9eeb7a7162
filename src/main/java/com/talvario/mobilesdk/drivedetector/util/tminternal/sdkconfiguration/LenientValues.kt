@file:JvmName("LenientValues")

package com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * The Duration that a Java caller holds as its raw long: the value shifted left by one, with the
 * low bit set when the unit is milliseconds rather than nanoseconds.
 */
fun durationOfRaw(raw: Long): Duration =
    if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds
