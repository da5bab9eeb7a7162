/*
 * Exposes a single high-accuracy location fix as a cold Flow. Collecting it registers a callback
 * with the fused provider on the main looper. The first result is sent, and the callback then
 * unregisters itself. Cancelling the collector unregisters the callback again through awaitClose.
 * The flow stays open until its collector cancels.
 */
package com.talvario.drivewell.common.data.service

import android.annotation.SuppressLint
import android.os.Looper
import com.talvario.drivewell.common.util.DispatcherProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class LocationProviderImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val fusedLocationProviderClient: FusedLocationProviderClient
) : LocationProvider {

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(): Flow<LocationResult> = callbackFlow {

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                trySend(locationResult)
                // Stop listening after the first result
                fusedLocationProviderClient.removeLocationUpdates(this)
            }
        }

        fusedLocationProviderClient.requestLocationUpdates(
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0).build(),
            locationCallback,
            Looper.getMainLooper()
        )

        awaitClose {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
    }.flowOn(dispatcherProvider.main).buffer()
}
