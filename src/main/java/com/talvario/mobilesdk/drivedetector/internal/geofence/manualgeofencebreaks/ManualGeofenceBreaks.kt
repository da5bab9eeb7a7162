package com.talvario.mobilesdk.drivedetector.internal.geofence.manualgeofencebreaks

/**
 * Breaks the geofence from locations when the OS does not report the exit in time.
 */
interface ManualGeofenceBreaks {
    suspend fun run()

    data class Config(val enabled: Boolean, val numConsistentLocations: Long) {
        companion object {
            val DEFAULT = Config(enabled = true, numConsistentLocations = 3)
        }
    }
}
