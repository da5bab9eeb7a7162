package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.GeofenceManager2
import app.sensor.LocationClientProvider2

/**
 * Gets the fused location client, or null when Google Play services cannot provide one.
 */
class LocationClientFactory(
    private val provider: LocationClientProvider2,
    @Suppress("UNUSED_PARAMETER") manager: GeofenceManager2,
) : () -> Any? {
    override fun invoke(): Any? = provider.getLocationClient()
}
