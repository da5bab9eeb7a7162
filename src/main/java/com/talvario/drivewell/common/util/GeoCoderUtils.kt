package com.talvario.drivewell.common.util

import android.location.Address
import com.talvario.drivewell.common.data.GeocodeListener
import com.talvario.drivewell.common.data.model.GeocodeException
import com.talvario.drivewell.common.data.service.GeocodeManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun GeocodeManager.addressesAsFlow(
    lat: Double,
    lon: Double,
    maxResults: Int = 1
): Flow<List<Address>> = callbackFlow {
    getAddressFromLocation(
        lat = lat,
        lon = lon,
        maxResults = maxResults,
        callBack = object : GeocodeListener {
            override fun onError(msg: String?) {
                this@callbackFlow.close(GeocodeException(msg ?: "Unknown error"))
            }

            override fun onGeocode(addresses: List<Address>) {
                // Blocks the geocoder's callback thread until the collector has buffer room, so no
                // result is dropped.
                trySendBlocking(addresses)
            }
        }
    )

    // Keeps the flow open until the collector cancels or an error closes it. callbackFlow requires
    // awaitClose, and the flow never completes successfully on its own.
    awaitClose { }
}
