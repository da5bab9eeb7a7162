/*
 * Declares the coarse speed monitor, its factory and its tuning. Config holds window sizes,
 * spacing, accuracy and bearing filters, and four ascending speed bounds that
 * CoarseSpeedMonitorImpl uses to class each sample. validated checks the counts and that order.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation

import com.talvario.mobilesdk.drivedetector.internal.event.CoarseSpeedEvent
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The current speed class, judged from low-accuracy (network) locations, which come without a
 * usable speed: the speed is worked out from the distance covered between samples.
 */
internal interface CoarseSpeedMonitor {
    val coarseSpeed: StateFlow<CoarseSpeedEvent>

    fun interface Factory {
        fun create(events: Flow<*>, config: Config): CoarseSpeedMonitor
    }

    /**
     * With DEFAULT, a sample needs 3 locations at most 500 m off and at least 20 s apart, with at
     * least half of the legs within 60 degrees of the overall bearing. The belief then needs 2
     * such samples within 5 minutes. Speeds are in meters per second.
     */
    data class Config(
        val enabled: Boolean,
        val maxAge: Duration,
        val numEvents: Int,
        val samplesToCalculateSpeed: Int,
        val minTimeBetweenSamples: Duration,
        val bearingFilteringThresholdDegrees: Float,
        val coarseLocationSpeedRequiredAccuracy: Float,
        val speedSampleConfidenceThreshold: Int,
        val bikingOrSlowCarSpeedMps: Float,
        val ambiguousSpeedMps: Float,
        val vehicleSpeedMps: Float,
        val airplaneSpeedMps: Float,
    ) {
        /**
         * Throws IllegalStateException for counts below 1 or speeds that are not ascending.
         */
        fun validated() = apply {
            check(numEvents >= 1) { "numEvents < 1" }
            // Speed is distance over the time from first to last location, so a single location
            // gives no interval.
            check(samplesToCalculateSpeed >= 2) { "samplesToCalculateSpeed < 2" }
            // classify tests the bounds from the top down, so with them out of order a band is
            // never reached.
            check(bikingOrSlowCarSpeedMps <= ambiguousSpeedMps) { "bikingOrSlowCarSpeedMps > ambiguousSpeedMps" }
            check(ambiguousSpeedMps <= vehicleSpeedMps) { "ambiguousSpeedMps > vehicleSpeedMps" }
            check(vehicleSpeedMps <= airplaneSpeedMps) { "vehicleSpeedMps > airplaneSpeedMps" }
        }

        companion object {
            val DEFAULT = Config(
                enabled = true,
                maxAge = 5.minutes,
                numEvents = 2,
                samplesToCalculateSpeed = 3,
                minTimeBetweenSamples = 20.seconds,
                bearingFilteringThresholdDegrees = 60f,
                coarseLocationSpeedRequiredAccuracy = 500f,
                speedSampleConfidenceThreshold = 50,
                bikingOrSlowCarSpeedMps = 4f,
                ambiguousSpeedMps = 7f,
                vehicleSpeedMps = 12f,
                airplaneSpeedMps = 80f,
            )
        }
    }
}
