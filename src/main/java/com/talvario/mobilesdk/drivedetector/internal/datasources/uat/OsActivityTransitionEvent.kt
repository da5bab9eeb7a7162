/*
 * One activity transition as the OS reported it, with its boot count and elapsed-realtime
 * timestamp.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat

interface OsActivityTransitionEvent {
    val activityType: Int

    val transitionType: Int

    val bootCount: Int

    val elapsedRealtimeNanos: Long
}
