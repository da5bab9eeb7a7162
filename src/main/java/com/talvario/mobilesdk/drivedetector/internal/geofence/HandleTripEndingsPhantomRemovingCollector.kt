/*
 * Reduces each emitted list of trips to its first non-phantom trip and forwards it, emitting
 * nothing when the list is empty or all phantom.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

import com.talvario.mobilesdk.drivedetector.internal.trip.Trip
import com.talvario.mobilesdk.drivedetector.internal.trip.isPhantom
import kotlinx.coroutines.flow.FlowCollector

internal class HandleTripEndingsPhantomRemovingCollector<T>(
    private val unsafeFlow: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val trips = value as List<Trip>
        val trip = trips.firstOrNull { !it.isPhantom() }
        if (trip != null) {
            unsafeFlow.emit(trip as T)
        }
    }
}
