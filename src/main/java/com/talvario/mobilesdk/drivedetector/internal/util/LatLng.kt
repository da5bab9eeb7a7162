package com.talvario.mobilesdk.drivedetector.internal.util

import android.location.Location

data class LatLng(val latitude: Double, val longitude: Double) {
    /**
     * Distance in meters, as the platform computes it between two points.
     */
    fun distanceTo(other: LatLng): Float {
        val results = FloatArray(1)
        Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, results)
        return results[0]
    }
}
