/*
 * Exposes the updater's user-geofence check as a callable suspend step that simply awaits
 * ensureUserGeofence.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

import kotlinx.coroutines.CoroutineScope

internal class GeofenceUpdaterRunUserGeofenceStep(
    private val updater: GeofenceUpdaterImpl
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        updater.ensureUserGeofence()
    }
}
