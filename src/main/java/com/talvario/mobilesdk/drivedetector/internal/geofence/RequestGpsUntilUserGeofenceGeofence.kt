/*
 * Reports whether a geofence is present: null yields false, and any non-null fence yields true.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

internal class RequestGpsUntilUserGeofenceGeofence {

    suspend operator fun invoke(fence: Geofence?): Boolean {
        return when (fence) {
            null -> false
            else -> true
        }
    }
}
