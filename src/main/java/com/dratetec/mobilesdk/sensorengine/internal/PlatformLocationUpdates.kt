package com.dratetec.mobilesdk.sensorengine.internal

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import app.sensor.GpsLocation
import app.sensor.LocationProviderListener
import app.sensor.LocationSource
import app.sensor.SensorReading
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Requests location updates from the platform location manager, from each provider the
 * configuration enables (gps, network, passive), and sends every fix into the flow; the updates
 * are removed when the flow's collector goes away.
 */
class PlatformLocationUpdates(
    private val config: SensorReading,
    private val owner: LocationSource,
    private val locationManager: LocationManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<GpsLocation>) -> Unit {
    @SuppressLint("MissingPermission")
    override suspend fun invoke(scope: ProducerScope<GpsLocation>) {
        val providers = listOfNotNull(
            LocationManager.GPS_PROVIDER.takeIf { config.isEnabled },
            LocationManager.NETWORK_PROVIDER.takeIf { config.isCharging },
            LocationManager.PASSIVE_PROVIDER.takeIf { config.isValid },
        )
        val listener = LocationProviderListener(scope, ArrayList(providers), owner)
        val looper = owner.handlerProvider.getBackgroundHandler().looper
        // The passive provider hands on every provider's fixes: those of the providers asked for here come once, from them.
        val passive = object : LocationListener by listener {
            override fun onLocationChanged(location: Location) {
                if (location.provider !in providers) listener.onLocationChanged(location)
            }
        }
        providers.filter { locationManager.allProviders.contains(it) }.forEach {
            locationManager.requestLocationUpdates(it, LocationIntervals.millis(config.hertz), config.bearing,
                if (it == LocationManager.PASSIVE_PROVIDER) passive else listener, looper)
        }
        scope.awaitClose { locationManager.removeUpdates(listener); locationManager.removeUpdates(passive) }
    }
}
