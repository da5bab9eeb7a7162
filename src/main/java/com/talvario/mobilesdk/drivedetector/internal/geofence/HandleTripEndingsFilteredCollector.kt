/*
 * Forwards downstream only location events younger than the updater's parked-fence planting
 * window, measured against the updater's current time.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation
import com.talvario.mobilesdk.drivedetector.internal.util.now
import kotlinx.coroutines.flow.FlowCollector

internal class HandleTripEndingsFilteredCollector<T>(
    private val unsafeFlow: FlowCollector<T>,
    private val updater: GeofenceUpdaterImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an EventLocation throws here.
        val location = value as EventLocation
        val locationAge = updater.timeProvider.now() - location.time
        // The comparison is strict: with a window of 60, an age of 59 passes and an age of 60 is
        // dropped.
        if (locationAge < updater.config.parkedFencePlantingWindow) {
            unsafeFlow.emit(value)
        }
    }
}
