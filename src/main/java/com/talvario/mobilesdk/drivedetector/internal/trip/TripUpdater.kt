package com.talvario.mobilesdk.drivedetector.internal.trip

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Keeps the current trip up to date while the detecting stage runs.
 */
interface TripUpdater {
    suspend fun run()

    data class Config(val freshLocationInterval: Duration) {
        companion object {
            val DEFAULT = Config(freshLocationInterval = 2.minutes)
        }
    }
}
