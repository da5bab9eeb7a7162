/*
 * Declares a monitor that publishes its current "probable end of drive" belief as a StateFlow,
 * together with its tuning Config and a Factory that builds it. The factory takes a coroutine
 * scope, a flow of sensor events and a Config. Config.validated checks only the two thresholds and
 * returns the same instance, so it can be chained.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity

import com.talvario.mobilesdk.drivedetector.internal.event.Event
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Combines activity signals into one "probable end of drive" [belief].
 */
interface DriveEndActivityMonitor {
    /**
     * The current "probable end of drive" belief.
     */
    val belief: StateFlow<com.talvario.mobilesdk.drivedetector.internal.event.DriveEndActivityBeliefEvent>

    data class Config(
        val enabled: Boolean,
        val duration: Duration,
        val minDistance: Duration,
        val bias: Int,
        /** Must not be negative and must not exceed [notDrivingThreshold]. */
        val ambiguousThreshold: Int,
        /** Must not be negative. */
        val notDrivingThreshold: Int,
        val wStillU: Float,
        val zStill: Int,
        val wStillD: Float,
        val wOnFoot: Float,
        val wOnBicycle: Float,
        val wTilting: Float,
        val wUnknown: Float,
        val vehicleSpeedMps: Float
    ) {
        // apply returns this same Config once all checks pass. A failing check throws
        // IllegalStateException with its message; for example, ambiguousThreshold 200 with
        // notDrivingThreshold 150 fails the third check.
        fun validated(): Config = apply {
            check(ambiguousThreshold >= 0) { "ambiguousThreshold < 0" }
            check(notDrivingThreshold >= 0) { "notDrivingThreshold < 0" }
            // With the two checks above, this keeps ambiguousThreshold within
            // 0..notDrivingThreshold, and equal values pass.
            check(ambiguousThreshold <= notDrivingThreshold) { "ambiguousThreshold > notDrivingThreshold" }
        }

        companion object {
            /**
             * DEFAULT passes validated() because 0 <= 50 <= 150.
             */
            val DEFAULT = Config(
                enabled = true,
                duration = 2.minutes,
                minDistance = 9500.milliseconds,
                bias = 90,
                ambiguousThreshold = 50,
                notDrivingThreshold = 150,
                wStillU = 0.50f,
                zStill = 90,
                wStillD = -0.1f,
                wOnFoot = 0.8f,
                wOnBicycle = 0.2f,
                wTilting = 0.2f,
                wUnknown = 0.2f,
                vehicleSpeedMps = 4.02f,
            )
        }
    }

    fun interface Factory {
        fun create(
            appScope: CoroutineScope,
            sensorEvents: Flow<Event>,
            config: Config,
        ): DriveEndActivityMonitor
    }
}
