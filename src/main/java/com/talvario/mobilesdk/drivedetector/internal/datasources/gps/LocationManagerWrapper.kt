package com.talvario.mobilesdk.drivedetector.internal.datasources.gps

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/**
 * Location updates from the fused provider or, without it, from the platform LocationManager.
 */
interface LocationManagerWrapper {
    suspend fun getLastLocation(): OsLocation?

    fun requestLocationUpdates(locationConfiguration: LocationConfiguration): Flow<OsLocation>

    /**
     * A request as the drive detector states it (interval, priority, whether to stay aligned to the
     * interval and whether power saving may batch it), and the provider settings it implies.
     */
    data class LocationConfiguration(
        val interval: Duration,
        val targetPriorityRelaxedWhileActive: Int,
        val emitIntervalAlignedEvenIfInBatchingMode: Boolean,
        val allowForcedPowerSavingMode: Boolean,
        val allowFusedLocationProvider: Boolean,
    ) {
        val priority: Int get() = targetPriorityRelaxedWhileActive

        val duration: Duration get() = interval

        /**
         * An aligned request takes no fixes faster than its interval; others take whatever other
         * apps cause.
         */
        val fastestDuration: Duration get() = if (emitIntervalAlignedEvenIfInBatchingMode) interval else Duration.ZERO

        val maxUpdateAge: Duration get() = interval

        /**
         * Power saving may hold fixes back for up to two intervals and deliver them together.
         */
        val maxWaitDuration: Duration get() = if (allowForcedPowerSavingMode) interval * 2 else Duration.ZERO

        val smallestDisplacementMeters: Float get() = 0f

        val minDistanceMeters: Float get() = smallestDisplacementMeters

        val gpsProviderEnabled: Boolean get() = priority == PRIORITY_HIGH_ACCURACY

        val networkProviderEnabled: Boolean get() = priority == PRIORITY_HIGH_ACCURACY

        val passiveProviderEnabled: Boolean get() = priority == PRIORITY_PASSIVE

        val fusedLocationProviderEnabled: Boolean get() = allowFusedLocationProvider

        private companion object {
            const val PRIORITY_HIGH_ACCURACY = 100
            const val PRIORITY_PASSIVE = 105
        }
    }
}
