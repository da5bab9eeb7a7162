/*
 * Picks geofence error events out of the shared event stream and hands them to the dirty geofence
 * tracker, skipping the GEOFENCE_NOT_AVAILABLE code. Nothing is handled until run is launched; it
 * suspends collecting until cancelled or the stream ends.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageScoped
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceErrorEvent
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Only this code is dropped; every other code, including unrecognised ones, reaches the tracker.
 */
private const val GEOFENCE_NOT_AVAILABLE = 1000

@DetectingStageScoped
class GeofenceErrorHandlerImpl(
    private val eventSource: EventSource,
    private val dirtyGeofenceTracker: DirtyGeofenceTracker
) : GeofenceErrorHandler {
    private val log: Logger = logger("DD.GeofenceErrorHandler")

    private suspend fun onGeofenceErrorEvent(event: GeofenceErrorEvent) {
        // For example, errorCode 1000 returns with no effect, while 1001 is passed on.
        if (event.errorCode != GEOFENCE_NOT_AVAILABLE)
            dirtyGeofenceTracker.onGeofenceErrorEvent(event)
    }

    override suspend fun run() {
        // Plain collect handles events one at a time in arrival order; the next event waits until
        // the tracker call finishes.
        eventSource.events.filterIsInstance<GeofenceErrorEvent>().collect {
            onGeofenceErrorEvent(it)
        }
    }
}
