package com.talvario.mobilesdk.drivedetector.internal.monitors.location

import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.event.asLocation
import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds
import com.talvario.mobilesdk.drivedetector.internal.util.isHighAccuracy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Eager sharing starts collecting at once in scope; location is null until the first high-accuracy
 * event.
 */
internal class LocationMonitorImpl(
    scope: CoroutineScope,
    events: Flow<Event>,
    private val locationThresholds: LocationThresholds,
) : LocationMonitor {

    // Only high-accuracy location events pass; everything else is skipped and the last one stays.
    override val location: StateFlow<LocationEvent?> =
        events
            .mapNotNull { event ->
                val loc = event.asLocation()
                // The safe-call chain yields Boolean?, so == true treats a non-location event or
                // missing payload as failing.
                if (loc?.payload?.isHighAccuracy(locationThresholds) == true) loc else null
            }
            .stateIn(scope, SharingStarted.Eagerly, null)
}
