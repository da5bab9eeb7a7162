/*
 * Wraps an upstream flow of trip lists so that each collector gets only the first non-phantom trip
 * from each list.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HandleTripEndingsPhantomRemovingFlow(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(HandleTripEndingsPhantomRemovingCollector(collector))
    }
}
