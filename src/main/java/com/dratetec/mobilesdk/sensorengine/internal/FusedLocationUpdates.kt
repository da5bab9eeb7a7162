/*
 * Turns the callback-based fused location client into a channel flow: invoke builds a request from
 * the configuration, registers a callback on the background handler's looper, then suspends until
 * the flow closes.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import android.annotation.SuppressLint
import app.sensor.AndroidLocation2
import app.sensor.GpsLocation
import app.sensor.LocationSource
import app.sensor.SensorReading
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Requests location updates from the fused location client as the configuration asks and sends
 * every fix into the flow; the updates are removed when the flow's collector goes away.
 */
class FusedLocationUpdates(
    private val client: FusedLocationProviderClient,
    private val config: SensorReading,
    private val owner: LocationSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<GpsLocation>) -> Unit {
    @SuppressLint("MissingPermission")
    override suspend fun invoke(scope: ProducerScope<GpsLocation>) {
        // Rates go through LocationIntervals.millis, so a hertz of 2.0 gives a 500 ms interval and
        // a rate of 0 gives 0 ms; config.count is the builder's priority argument.
        val request = LocationRequest.Builder(config.count, LocationIntervals.millis(config.hertz))
            .setMinUpdateIntervalMillis(LocationIntervals.millis(config.speed))
            .setMaxUpdateDelayMillis(LocationIntervals.millis(config.distance))
            .setMinUpdateDistanceMeters(config.confidence)
            .build()
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // trySend never blocks the looper thread; if the channel is full or closed, it
                // fails and that fix is lost.
                result.locations.forEach { scope.trySend(AndroidLocation2(it)) }
            }
        }
        client.requestLocationUpdates(request, callback, owner.handlerProvider.getBackgroundHandler().looper)
        // awaitClose keeps the producer suspended; removing the callback when the collector leaves
        // stops deliveries to a closed channel.
        scope.awaitClose { client.removeLocationUpdates(callback) }
    }
}
