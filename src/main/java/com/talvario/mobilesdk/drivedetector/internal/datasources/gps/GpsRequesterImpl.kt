/*
 * Merges any number of concurrent GPS requests into one location subscription whose events go to
 * the event sink. Each request handle stores its interval and active flag in a shared map, keyed
 * by the handle itself. run() watches that map, picks the top-ranked entry and restarts location
 * updates whenever a new winner is emitted. Handles have an effect only while run() is collecting.
 * isRequestingActive follows the active flag of the current winner, and becomes false once no
 * request remains after the stop delay.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps

import com.talvario.mobilesdk.drivedetector.internal.event.EventSink
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.gpsRequesterConfig
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlin.comparisons.compareValuesBy
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class GpsRequesterImpl(
    private val timeProvider: TimeProvider,
    private val eventSink: EventSink,
    private val locationManagerWrapper: LocationManagerWrapper,
    config: ConfigurationSnapshot,
) : GpsRequester {

    private val log = logger("DD.GpsRequester")
    /**
     * Shadows the constructor parameter; only the GPS requester section of the snapshot is kept.
     */
    private val config = config.sdkConfiguration.gpsRequesterConfig

    /**
     * Example: of (5s, active) and (1s, passive), max is (5s, active); of (5s, passive) and (1s,
     * passive), max is (1s, passive).
     */
    data class RequestData(
        val interval: Duration,
        val active: Boolean,
    ) : Comparable<RequestData> {
        // Active requests rank higher; among equal ones, the shorter interval ranks higher.
        override fun compareTo(other: RequestData): Int =
            compareValuesBy(
                this,
                other,
                { it.active },
                { -it.interval },
            )
    }

    /**
     * Each handle holds at most one entry, so a second start on the same handle replaces its
     * earlier data.
     */
    private val requests = MutableStateFlow(mapOf<RequestImpl, RequestData>())

    private val _isRequestingActive = MutableStateFlow(false)
    override fun isRequestingActive(): StateFlow<Boolean> =
        _isRequestingActive.asStateFlow()

    override fun newRequest(): GpsRequester.Request = RequestImpl()

    private suspend fun requestGps(interval: Duration, active: Boolean) {
        val params = mapOf(
            "interval" to "$interval",
            "active" to "$active",
        )
        try {
            log.i("requestGps", params)
            // collect suspends until the surrounding collectLatest cancels it, so the finally
            // block logs when a winner is replaced or run() ends.
            locationManagerWrapper.requestLocationUpdates(
                locationConfiguration = LocationManagerWrapper.LocationConfiguration(

                    interval = interval,

                    targetPriorityRelaxedWhileActive = if (active) {
                        // PRIORITY_HIGH_ACCURACY
                        100
                    } else {
                        // PRIORITY_PASSIVE
                        105
                    },

                    emitIntervalAlignedEvenIfInBatchingMode = active,
                    allowForcedPowerSavingMode = !active,
                    allowFusedLocationProvider = config.fusedLocationProviderEnabled,
                )
            ).collect {
                eventSink.push(LocationEvent(timeProvider.now(), it))
            }
        } finally {
            log.i("requestGps done", params)
        }
    }

    override suspend fun run() {
        // maxOrNull yields null once the map is empty; that null is passed on only if no winner
        // arrives within stopDelay, while winners pass with no delay.
        requests.map { it.values.maxOrNull() }
            .debounce { if (it == null) config.stopDelay else Duration.ZERO }
            // After some time, we switch from flow of location to flow of nulls, so there is actually
            // no need to use collectLatest here, as location flow will be automatically closed when
            // we get null.
            .conflate()
            .collectLatest {
                if (it != null) {
                    // Set before requestGps, because that call does not return until it is
                    // cancelled.
                    _isRequestingActive.value = it.active
                    requestGps(it.interval, it.active)
                } else {
                    _isRequestingActive.value = false
                }
            }
    }

    /**
     * Inner so each handle can write to the owning requester's map; stop on a handle that was
     * never started leaves the map unchanged.
     */
    inner class RequestImpl : GpsRequester.Request {
        override fun start(interval: Duration, active: Boolean) {
            requests.update { it + Pair(this, RequestData(interval, active)) }
        }

        override fun stop() {
            requests.update { it - this }
        }
    }
}
