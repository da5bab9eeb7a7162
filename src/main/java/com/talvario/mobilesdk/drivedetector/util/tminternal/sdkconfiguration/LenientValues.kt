@file:JvmName("LenientValues")

package com.talvario.mobilesdk.drivedetector.util.tminternal.sdkconfiguration

import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Lenient readers of loosely typed configuration values (Kotlin form of LenientValuesKt.java,
 * which cannot construct a Duration from Java). Values of an unexpected type give null; they never
 * throw.
 */
fun lenientBoolean(obj: Any?): Boolean? = when (obj) {
    is Boolean -> obj
    // Locale.ROOT keeps the lower-casing the same on every device locale.
    is String -> obj.lowercase(Locale.ROOT).toBooleanStrictOrNull()
    else -> null
}

/**
 * Only Strings in Duration's format ("10s", "PT5M", ...) are accepted.
 */
fun lenientDuration(obj: Any?): Duration? =
    (obj as? String)?.let {
        try {
            Duration.parse(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

fun lenientFloat(obj: Any?): Float? = when (obj) {
    is Double -> obj.toFloat()
    is Int -> obj.toFloat()
    is Float -> obj
    is String -> obj.toFloatOrNull()
    else -> null
}

/**
 * Long and Double yield null, even when the value is whole.
 */
fun lenientInt(obj: Any?): Int? = when (obj) {
    is Int -> obj
    is String -> obj.toIntOrNull()
    else -> null
}

fun lenientLong(obj: Any?): Long? = when (obj) {
    is Int -> obj.toLong()
    is Long -> obj
    is String -> obj.toLongOrNull()
    else -> null
}

fun lenientString(obj: Any?): String? = obj?.toString()

/**
 * The Duration that a Java caller holds as its raw long: the value shifted left by one, with the
 * low bit set when the unit is milliseconds rather than nanoseconds.
 */
fun durationOfRaw(raw: Long): Duration =
    if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

/**
 * The raw long of a Duration for Java callers, in whole milliseconds (see durationOfRaw).
 */
fun rawOf(duration: Duration): Long = (duration.inWholeMilliseconds shl 1) or 1L

/**
 * Whole milliseconds of a Duration that a Java caller holds as its raw long (see durationOfRaw).
 */
fun inWholeMillisecondsOfRaw(raw: Long): Long = durationOfRaw(raw).inWholeMilliseconds
