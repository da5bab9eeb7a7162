package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor

/**
 * Data class representing a step detection event from the OS.
 *
 * @param timestamp The timestamp of when the step was detected.
 */
data class OsStepDetect(
    val timestamp: Long,
)
