/*
 * Wraps an upstream flow so that each collector receives only the values that the planting-window
 * filter collector lets through.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HandleTripEndingsFilteredFlow(
    private val upstream: Flow<Any>,
    private val updater: GeofenceUpdaterImpl,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(HandleTripEndingsFilteredCollector(collector, updater))
    }
}
