/*
 * Each member passes its receiver and arguments unchanged to the matching static helper, so
 * confidence thresholds and results come from those helpers.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

// Kotlin forms of the helpers in ActivityExtKt, OsActivityRecognitionResultKt and
// OsActivityRecognitionResultPrettyKt.

internal fun OsDetectedActivity.isDriving(minConfidence: Int): Boolean = ActivityExtKt.isDriving(this, minConfidence)

internal fun OsDetectedActivity.isOnFoot(minConfidence: Int): Boolean = ActivityExtKt.isOnFoot(this, minConfidence)

/**
 * An overload for a whole recognition result; how its activities are weighed is left to the
 * helper.
 */
internal fun OsActivityRecognitionResult.isDriving(minConfidence: Int): Boolean = ActivityExtKt.isDriving(this, minConfidence)

internal fun OsActivityRecognitionResult.isOnFoot(minConfidence: Int): Boolean = ActivityExtKt.isOnFoot(this, minConfidence)

/**
 * Has no backing field, so the helper runs again on each read.
 */
internal val OsActivityRecognitionResult.ddTime: DdTime
    get() = OsActivityRecognitionResultKt.getDdTime(this)

/**
 * The receiver is an activity type code.
 */
internal fun Int.getPrettyActivityType(): String = OsActivityRecognitionResultPrettyKt.getPrettyActivityType(this)
