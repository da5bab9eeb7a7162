/*
 * Declares the stationary monitor, its factory and its config. The belief is a StateFlow, so a
 * current value can always be read.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stationary

import com.talvario.mobilesdk.drivedetector.internal.event.StationaryBeliefEvent
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device has stayed in one place, judged from recent high-accuracy locations.
 */
internal interface StationaryMonitor {
    val isStationary: StateFlow<StationaryBeliefEvent>

    fun interface Factory {
        fun create(scope: CoroutineScope, events: Flow<*>, config: Config): StationaryMonitor
    }

    /**
     * DEFAULT sets a 5-minute window with a 3-minute minimum, so minDuration fits inside
     * monitorWindow. maxDistance is 100 and maxSpeed is 2.
     */
    data class Config(
        val enabled: Boolean,
        val monitorWindow: Duration,
        val minDuration: Duration,
        val maxDistance: Float,
        val maxSpeed: Float,
    ) {
        companion object {
            val DEFAULT = Config(
                enabled = true,
                monitorWindow = 5.minutes,
                minDuration = 3.minutes,
                maxDistance = 100f,
                maxSpeed = 2f,
            )
        }
    }
}
