/*
 * Replaces each trip with the parked location the updater extracts from it, and drops trips for
 * which extraction returns null.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

import com.talvario.mobilesdk.drivedetector.internal.trip.Trip
import kotlinx.coroutines.flow.FlowCollector

internal class HandleTripEndingsParkedLocationCollector<T>(
    private val unsafeFlow: FlowCollector<T>,
    private val updater: GeofenceUpdaterImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val trip = value as Trip
        val parkedLocation = updater.parkedLocation.extractParkedLocation(trip)
        if (parkedLocation != null) {
            // The unchecked cast relies on downstream accepting the location type.
            unsafeFlow.emit(parkedLocation as T)
        }
    }
}
