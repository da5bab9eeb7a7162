package com.talvario.mobilesdk.drivedetector.internal.monitors.speed

import com.talvario.mobilesdk.drivedetector.internal.event.SpeedEvent
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The current speed class, judged from recent high-accuracy GPS speeds.
 */
internal interface SpeedMonitor {
    val speed: StateFlow<SpeedEvent>

    fun interface Factory {
        fun create(scope: CoroutineScope, events: Flow<*>, config: Config): SpeedMonitor
    }

    data class Config(
        val enabled: Boolean,
        val maxAge: Duration,
        val numEvents: Int,
        val airplaneSpeedMps: Float,
        val vehicleSpeedMps: Float,
    ) {
        /**
         * Throws IllegalStateException when numEvents is below 1 or the vehicle speed is not
         * below the airplane speed.
         */
        fun validated() = apply {
            check(numEvents >= 1) { "numEvents < 1" }
            check(vehicleSpeedMps < airplaneSpeedMps) { "vehicleSpeedMps >= airplaneSpeedMps" }
        }

        companion object {
            val DEFAULT = Config(
                enabled = true,
                maxAge = 1.minutes,
                numEvents = 3,
                airplaneSpeedMps = 80f,
                vehicleSpeedMps = 8f,
            )
        }
    }
}
