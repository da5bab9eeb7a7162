package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor

/**
 * Data class representing a step count from the OS.
 *
 * @param timestamp The timestamp of when the step count was reported.
 * @param stepCount The number of steps recorded.
 */
data class OsStepCount(
    val timestamp: Long,
    val stepCount: Long,
)
