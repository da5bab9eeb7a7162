package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.GpsLocation
import app.sensor.LocationSource
import kotlin.coroutines.Continuation

/**
 * Publishes each fix as the location source's latest state.
 */
class LocationUpdatesHandler(
    private val owner: LocationSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (GpsLocation) -> Unit {
    override suspend fun invoke(location: GpsLocation) {
        owner.stateFlow.emit(location)
    }
}
