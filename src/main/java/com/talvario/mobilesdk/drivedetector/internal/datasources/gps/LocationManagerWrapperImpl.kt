/*
 * Exposes the device location to the rest of the SDK as a cold Flow of updates and a one-shot last
 * known fix, each Location wrapped as AndroidLocation together with the current boot count.
 * requestLocationUpdates picks one source per call: the Google fused client when one was provided
 * and the configuration enables the fused provider, otherwise the platform LocationManager with
 * the providers the configuration enables. Each collection first calls
 * permissionWatcher.waitForPermission, then registers listeners whose callbacks run on the looper
 * from handlerProvider. Cancelling the collector unregisters those listeners.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationManager.FUSED_PROVIDER
import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import android.location.LocationManager.PASSIVE_PROVIDER
import android.location.LocationProvider
import android.os.Bundle
import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionWatcher
import com.talvario.mobilesdk.drivedetector.internal.util.HandlerProvider
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion
import com.talvario.mobilesdk.drivedetector.util.tminternal.logging.statsdIfFailed
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.tasks.await

/**
 * Wrapper for Google Fused Location SDK and Android Location SDK.
 *
 * @param fusedLocationClientProvider provides the Google Fused Location SDK client. If it provides
 *   none, uses Android SDK
 * @param locationManager the Android Location SDK
 * @param handlerProvider to get the callback handler
 * @param permissionWatcher to wait for permissions
 * @param timeProvider to allow this class to set boot count
 * @param buildVersion to check whether the fused provider is available in the Android SDK
 */
internal class LocationManagerWrapperImpl(
    fusedLocationClientProvider: FusedLocationClientProvider,
    private val locationManager: LocationManager,
    private val handlerProvider: HandlerProvider,
    private val permissionWatcher: PermissionWatcher,
    private val timeProvider: TimeProvider,
    private val buildVersion: BuildVersion,
) : LocationManagerWrapper {
    private val log = logger("DD.LocationManagerWrapper")

    /**
     * Nullable; a null client sends every update request to the LocationManager path and makes
     * getLastLocation return null.
     */
    private val fusedLocationProviderClient = fusedLocationClientProvider.fusedLocationClient

    // Uses Google Fused Location SDK
    @SuppressLint("MissingPermission")
    private fun fusedLocationFlow(
        configuration: LocationManagerWrapper.LocationConfiguration,
        client: FusedLocationProviderClient
    ): Flow<OsLocation> = callbackFlow {

        // A single result may hold a batch of fixes (see setMaxUpdateDelayMillis below); each
        // non-null one is sent on its own, in order. trySend never suspends the callback thread; a
        // full or closed channel is only reported through statsdIfFailed.
        val locationListener = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.locations.filterNotNull().forEach { location ->
                    val androidLocation = AndroidLocation(location, timeProvider.bootCount())
                    trySend(androidLocation).statsdIfFailed(log, "fusedLocationFlow")
                }
            }
        }

        // Durations are truncated to whole milliseconds, so a 1500-microsecond duration becomes 1
        // ms.
        val request =
            LocationRequest.Builder(
                configuration.priority,
                configuration.duration.inWholeMilliseconds,
            )
                .setMaxUpdateAgeMillis(configuration.maxUpdateAge.inWholeMilliseconds)
                .setMinUpdateIntervalMillis(configuration.fastestDuration.inWholeMilliseconds)
                .setMinUpdateDistanceMeters(configuration.smallestDisplacementMeters)
                .setMaxUpdateDelayMillis(configuration.maxWaitDuration.inWholeMilliseconds)
                .build()

        // Updates are delivered on this handler's looper, not on the collecting coroutine's
        // thread.
        val looper = handlerProvider.locationUpdateHandler().looper

        client.requestLocationUpdates(request, locationListener, looper)

        // Keeps the flow open until the collector cancels. A failure while removing updates is
        // logged rather than rethrown, so cancellation still completes.
        awaitClose {
            try {
                client.removeLocationUpdates(locationListener)
            } catch (e: Exception) {
                log.w("Error removing location updates", throwable = e)
            }
        }
    }

    // Uses Android Location SDK
    @SuppressLint("MissingPermission")
    private fun locationManagerFlow(
        configuration: LocationManagerWrapper.LocationConfiguration,
        manager: LocationManager
    ): Flow<OsLocation> = callbackFlow {

        // FUSED_PROVIDER is only requested on API 31+, where the platform defines it. For example,
        // gps and passive enabled gives [gps, passive].
        val providers = buildList {
            if (configuration.gpsProviderEnabled) {
                add(GPS_PROVIDER)
            }
            if (configuration.networkProviderEnabled) {
                add(NETWORK_PROVIDER)
            }
            if (configuration.passiveProviderEnabled) {
                add(PASSIVE_PROVIDER)
            }
            if (configuration.fusedLocationProviderEnabled && buildVersion.isAndroid31OrNewer()) {
                add(FUSED_PROVIDER)
            }
        }
        // Registered for the active providers when the passive provider is on. Those providers
        // keep computing fixes, and the fixes reach the flow through the passive provider's
        // sender.
        val locationIgnorer =
            object : LocationListener {
                override fun onLocationChanged(ignored: Location) = Unit

                override fun onProviderDisabled(provider: String) = Unit

                override fun onProviderEnabled(provider: String) = Unit

                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
            }
        val locationSender =
            object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    val androidLocation = AndroidLocation(location, timeProvider.bootCount())
                    trySend(androidLocation).statsdIfFailed(log, "locationManagerFlow")
                }

                override fun onProviderDisabled(provider: String) {
                    // Only providers registered by this flow are logged; events for any other
                    // provider are ignored.
                    if (providers.contains(provider)) {
                        log.w("onProviderDisabled", mapOf("provider" to provider))
                    }
                }

                override fun onProviderEnabled(provider: String) {
                    if (providers.contains(provider)) {
                        log.d("onProviderEnabled", mapOf("provider" to provider))
                    }
                }

                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                    // A null provider is never in the list, so it is never logged. AVAILABLE is
                    // skipped, so only degraded statuses are logged.
                    if (providers.contains(provider) && status != LocationProvider.AVAILABLE) {
                        log.d(
                            "onStatusChanged",
                            mapOf(
                                "provider" to provider.toString(),
                                "status" to status.toString(),
                                "extras" to extras.toString(),
                            ),
                        )
                    }
                }
            }
        // With gps and passive enabled, gps gets the ignorer and passive gets the sender. Without
        // passive, every provider gets the sender.
        val updateListener =
            if (configuration.passiveProviderEnabled) {
                locationIgnorer
            } else {
                locationSender
            }

        try {
            // The platform path uses fastestDuration and minDistanceMeters, while the fused path
            // uses duration and smallestDisplacementMeters.
            providers.forEach { provider ->
                manager.requestLocationUpdates(
                    provider,
                    configuration.fastestDuration.inWholeMilliseconds,
                    configuration.minDistanceMeters,
                    if (provider == PASSIVE_PROVIDER) {
                        // The passive provider always delivers to the sender.
                        locationSender
                    } else {
                        updateListener
                    },
                    handlerProvider.locationUpdateHandler().looper,
                )
            }
        } catch (e: Exception) {
            // Registrations made before the failure are removed before the error propagates.
            manager.removeUpdates(locationSender)
            // Both listeners are removed because either one may already have been registered when
            // the failure happened.
            manager.removeUpdates(locationIgnorer)
            // Rethrowing fails the flow, so the collector sees the registration error.
            throw e
        }

        // Removes both listeners, whichever ones were registered.
        awaitClose {
            manager.removeUpdates(locationSender)
            manager.removeUpdates(locationIgnorer)
        }
    }
        .buffer(BUFFER_SIZE, DROP_OLDEST)

    @Suppress("ReturnCount")
    @SuppressLint("MissingPermission")
    override suspend fun getLastLocation(): OsLocation? {
        // Runs before the query. This method reads only the fused client and has no
        // LocationManager fallback.
        permissionWatcher.waitForPermission(requiredPermissions)
        // Null when there is no fused client or no cached fix. An exception from the underlying
        // Task propagates through await.
        val foundLocation =
            fusedLocationProviderClient.let { client ->
                return@let client?.lastLocation?.await()?.let { location ->
                    AndroidLocation(location, timeProvider.bootCount())
                }
            }
        return foundLocation
    }

    override fun requestLocationUpdates(
        config: LocationManagerWrapper.LocationConfiguration
    ): Flow<OsLocation> {
        // The fused client is used only when it exists and the config enables it. Otherwise, for
        // example with fusedLocationProviderEnabled false, the platform manager is used even if a
        // client exists.
        val flow =
            if (fusedLocationProviderClient != null && config.fusedLocationProviderEnabled) {
                fusedLocationFlow(config, fusedLocationProviderClient)
            } else {
                locationManagerFlow(config, locationManager)
            }
        // onStart runs before the callbackFlow body on every collection, so listeners are
        // registered only after the wait returns. Each collector gets its own registrations.
        return flow.onStart { permissionWatcher.waitForPermission(requiredPermissions) }
    }

    companion object {
        /**
         * The LocationManager flow holds at most 4 pending fixes and drops the oldest when full.
         * Its trySend therefore fails only once the channel is closed.
         */
        private const val BUFFER_SIZE = 4
        /**
         * Passed together to waitForPermission for both update requests and getLastLocation.
         */
        private val requiredPermissions = listOf(
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION,
        )
    }
}
