/*
 * Returns true exactly when the user geofence was not lazy.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

internal class RequestGpsUntilUserGeofenceClean {

    suspend operator fun invoke(userGeofenceWasLazy: Boolean): Boolean {
        return !userGeofenceWasLazy
    }
}
