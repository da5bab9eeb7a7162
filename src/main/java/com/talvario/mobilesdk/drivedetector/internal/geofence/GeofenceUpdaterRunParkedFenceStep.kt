/*
 * Exposes the updater's parked-fence update pass as a callable suspend step that delegates
 * entirely to it.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

import kotlinx.coroutines.CoroutineScope

internal class GeofenceUpdaterRunParkedFenceStep(
    private val updater: GeofenceUpdaterImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        updater.runParkedFenceUpdates()
    }
}
