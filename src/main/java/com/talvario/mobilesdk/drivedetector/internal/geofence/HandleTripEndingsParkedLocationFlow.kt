/*
 * Wraps an upstream flow of trips so that each collector receives the extracted parked locations,
 * with trips that have none silently dropped.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HandleTripEndingsParkedLocationFlow(
    private val upstream: Flow<Any>,
    private val updater: GeofenceUpdaterImpl,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(HandleTripEndingsParkedLocationCollector(collector, updater))
    }
}
