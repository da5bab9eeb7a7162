/*
 * A recognition result with its timestamps and the activities it ranks as probable.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity

interface OsActivityRecognitionResult {
    val bootCount: Int

    val elapsedRealtimeNanos: Long

    val time: Long

    val probableActivities: List<OsDetectedActivity>
}
