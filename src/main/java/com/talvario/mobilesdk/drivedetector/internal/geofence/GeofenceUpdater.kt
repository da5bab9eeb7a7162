/*
 * Declares a suspendable updater contract and the tuning values it takes, with one shared default
 * set.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

internal interface GeofenceUpdater {
    /**
     * Being suspend, it can only be called from a coroutine or another suspend function.
     */
    suspend fun run()

    /**
     * As a data class, callers can derive variants of the defaults with copy and compare configs
     * by value.
     */
    data class Config(
        val minRadius: Float,
        val maxRadius: Float,
        val targetBreakPeriod: Duration,
        val minRadiusDelta: Float,
        val minAccuracyDelta: Float,
        val parkedFenceEnabled: Boolean,
        val parkedFenceRadius: Float,
        val parkedFencePlantingWindow: Duration,
        val cellAccuracyMeters: Float,               // we treat Cell location as having this accuracy
        val geofenceUpdateLocationRequestTimeout: Duration,
        val gpsRequestInterval: Duration,
        val inputBufferSize: Int
    ) {
        companion object {
            /**
             * In the defaults minRadius 125 stays below maxRadius 500, parkedFenceRadius matches
             * minRadius, cellAccuracyMeters 250 lies inside that range, and the 10-second GPS
             * interval fits six times into the 1-minute request timeout.
             */
            val DEFAULT = Config(
                minRadius = 125f,
                maxRadius = 500f,
                targetBreakPeriod = 20.seconds,
                minRadiusDelta = 25f,
                minAccuracyDelta = 3f,
                parkedFenceEnabled = true,
                parkedFenceRadius = 125f,
                parkedFencePlantingWindow = 5.minutes,
                cellAccuracyMeters = 250f,// we treat Cell location as having this accuracy
                geofenceUpdateLocationRequestTimeout = 1.minutes,
                gpsRequestInterval = 10.seconds,
                inputBufferSize = 64
            )
        }
    }
}
