/*
 * Each extension passes its receiver state to the matching static method in
 * DriveDetectorStateExtKt and returns that result as it is.
 */
@file:JvmName("DriveDetectorStateExt")

package com.talvario.sdk.internal.udd

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector

// Kotlin forms of the rules in DriveDetectorStateExtKt.

fun DriveDetector.State.asStartStopTrigger(): String = DriveDetectorStateExtKt.asStartStopTrigger(this)

fun DriveDetector.State.shouldRecord(): Boolean = DriveDetectorStateExtKt.shouldRecord(this)
