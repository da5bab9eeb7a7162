/*
 * Derives a coarse speed belief from location events in two windowed stages. Accurate enough
 * locations are gathered into a spaced window. Each full window yields at most one classified
 * sample through sample, confidence and classify. A second window of samples, limited by count and
 * age, is reduced by belief.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation
import com.talvario.mobilesdk.drivedetector.internal.event.CoarseSpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.event.tail
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Keeps the last samplesToCalculateSpeed locations that are at most
 * coarseLocationSpeedRequiredAccuracy meters off and at least minTimeBetweenSamples apart. Their
 * average speed counts as a sample when the path keeps its bearing: the share of legs within
 * bearingFilteringThresholdDegrees of the overall bearing, in percent, must reach
 * speedSampleConfidenceThreshold. The last numEvents samples within maxAge decide the belief; it
 * is that class when they all agree, None otherwise.
 */
internal class CoarseSpeedMonitorImpl(
    scope: CoroutineScope,
    events: Flow<*>,
    private val config: CoarseSpeedMonitor.Config,
) : CoarseSpeedMonitor {

    /**
     * Windows shorter than samplesToCalculateSpeed give no sample. A null result, from an empty
     * sample window, is dropped before it reaches the StateFlow.
     */
    override val coarseSpeed: StateFlow<CoarseSpeedEvent> = events
        .filterIsInstance<LocationEvent>()
        .filter { it.payload.hasAccuracy() && it.payload.accuracy <= config.coarseLocationSpeedRequiredAccuracy }
        .tail(config.samplesToCalculateSpeed, accumulator = ::spaced)
        .filter { it.size == config.samplesToCalculateSpeed }
        .mapNotNull { sample(it) }
        .tail(config.numEvents, config.maxAge)
        .map { samples -> samples.lastOrNull()?.let { CoarseSpeedEvent(it.time, belief(samples)) } }
        .filter { it != null }
        .map { it!! }
        .stateIn(scope, SharingStarted.Eagerly, CoarseSpeedEvent(DdTime.ZERO, CoarseSpeed.None))

    /**
     * A location closer than minTimeBetweenSamples to the previous one replaces it.
     */
    private fun spaced(list: List<LocationEvent>, event: LocationEvent): List<LocationEvent> {
        val last = list.lastOrNull() ?: return listOf(event)
        // Example with 20 s spacing: locations at 0 s and 30 s are kept. One at 40 s is only 10 s
        // after 30 s, so it replaces it, giving 0 s and 40 s.
        return if (event.time - last.time < config.minTimeBetweenSamples) list.dropLast(1) + event else list + event
    }

    private fun sample(locations: List<LocationEvent>): CoarseSpeedEvent? {
        val first = locations.first()
        val last = locations.last()
        val seconds = (last.time - first.time).inWholeMilliseconds / 1000f
        // Guards the division below; first and last with equal or reversed times give no sample.
        if (seconds <= 0f) return null
        // Sums the legs rather than the straight line, so a winding path reads faster than its net
        // movement.
        val distance = locations.zipWithNext { a, b -> a.payload.distanceTo(b.payload) }.sum()
        if (confidence(locations.map { it.payload }) < config.speedSampleConfidenceThreshold) return null
        // Example: 1500 m over 100 s is 15 m/s, which is Vehicle under the defaults (12 up to 80).
        return CoarseSpeedEvent(last.time, classify(distance / seconds))
    }

    private fun confidence(points: List<OsLocation>): Int {
        val overall = points.first().bearingTo(points.last())
        val legs = points.zipWithNext { a, b -> a.bearingTo(b) }
        val aligned = legs.count { angleBetween(it, overall) <= config.bearingFilteringThresholdDegrees }
        // Integer percent, truncated: 2 of 3 aligned legs give 66. legs is non-empty because the
        // window holds samplesToCalculateSpeed points, at least 2 when validated.
        return aligned * 100 / legs.size
    }

    private fun angleBetween(a: Float, b: Float): Float {
        val diff = abs(a - b) % 360f
        // Folds the gap into 0..180: bearings 350 and 10 differ by 340, returned as 20.
        return if (diff > 180f) 360f - diff else diff
    }

    private fun classify(speedMps: Float): CoarseSpeed = when {
        speedMps >= config.airplaneSpeedMps -> CoarseSpeed.High
        speedMps >= config.vehicleSpeedMps -> CoarseSpeed.Vehicle
        speedMps >= config.ambiguousSpeedMps -> CoarseSpeed.Ambiguous
        // This band gives None, the same as no belief, so such a sample can never support another
        // class.
        speedMps >= config.bikingOrSlowCarSpeedMps -> CoarseSpeed.None
        else -> CoarseSpeed.Low
    }

    private fun belief(samples: List<CoarseSpeedEvent>): CoarseSpeed {
        val speeds = samples.map { it.coarseSpeed }.distinct()
        // With numEvents 2: Vehicle, Vehicle gives Vehicle; Vehicle, Ambiguous gives None; a lone
        // Vehicle sample gives None.
        return if (samples.size >= config.numEvents && speeds.size == 1) speeds.single() else CoarseSpeed.None
    }
}
