package com.talvario.mobilesdk.drivedetector.internal.util

/**
 * A location is high accuracy when its accuracy radius is below highAccuracyM.
 */
data class LocationThresholds(val highAccuracyM: Float) {
    companion object {
        val DEFAULT = LocationThresholds(highAccuracyM = 50f)
    }
}
