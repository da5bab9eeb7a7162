/*
 * Each property getter carries @JvmName because otherwise the accuracyOrNull and ddTime getters
 * would compile to the same JVM signature as the matching get functions; speedOrNull has no such
 * twin, so it needs none.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

// Kotlin forms of the helpers in OsLocationKt.

internal val OsLocation.accuracyOrNull: Float?
    @JvmName("accuracyOrNull") get() = OsLocationKt.getAccuracyOrNull(this)

internal fun OsLocation.getAccuracyOrNull(): Float? = OsLocationKt.getAccuracyOrNull(this)

internal val OsLocation.ddTime: DdTime
    @JvmName("ddTime") get() = OsLocationKt.getDdTime(this)

internal fun OsLocation.getDdTime(): DdTime = OsLocationKt.getDdTime(this)

internal val OsLocation.speedOrNull: Float?
    get() = OsLocationKt.getSpeedOrNull(this)
