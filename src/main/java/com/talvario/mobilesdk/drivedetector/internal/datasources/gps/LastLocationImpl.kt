/*
 * Wraps the location manager's last known location in a LocationEvent.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps

import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider

internal class LastLocationImpl(
    private val timeProvider: TimeProvider,
    private val locationManagerWrapper: LocationManagerWrapper,
) : LastLocation {

    /**
     * Returns null when no last location is available; otherwise the event is stamped with the
     * time of this call.
     */
    override suspend fun getLastLocation(): LocationEvent? =
        locationManagerWrapper.getLastLocation()?.let {
            LocationEvent(timeProvider.now(), it)
        }
}
