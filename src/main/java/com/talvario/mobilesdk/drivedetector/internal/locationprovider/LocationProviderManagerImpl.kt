/*
 * Publishes the enabled state of the gps, network and fused providers as a flow. It re-reads
 * LocationManager when collection starts and on each providers-changed broadcast, and emits only
 * when the list differs from the previous one.
 */
package com.talvario.mobilesdk.drivedetector.internal.locationprovider

import android.location.LocationManager

import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class LocationProviderManagerImpl @Inject constructor(
    private val locationManager: LocationManager,
    private val broadcastFlow: BroadcastFlow,
) : LocationProviderManager {

    /**
     * The intent only triggers a re-read. distinctUntilChanged compares the data-class lists by
     * value, so a broadcast after which every provider's availability is unchanged emits nothing.
     */
    override val locationProviders: Flow<List<LocationProviderStatus>>
        get() = broadcastFlow
            .broadcasts(LocationManager.PROVIDERS_CHANGED_ACTION)
            .map { /* ignore intent */ }
            .onStart { /* always emit first */ emit(Unit) }
            .map { providers }
            .distinctUntilChanged()

    /**
     * Calls isProviderEnabled for each entry on every read, keeping ALL_PROVIDERS order.
     */
    private val providers
        get() = ALL_PROVIDERS
            .map { (name, required) ->
                LocationProviderStatus(
                    name,
                    required,
                    available = locationManager.isProviderEnabled(name),
                )
            }

    companion object {

        /**
         * Name paired with required; only gps is required.
         */
        private val ALL_PROVIDERS = listOf(
            "gps" to true,
            "network" to false,
            "fused" to false,
        )
    }
}
