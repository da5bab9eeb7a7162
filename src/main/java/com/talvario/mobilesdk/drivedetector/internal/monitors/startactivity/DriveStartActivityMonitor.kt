/*
 * Declares the drive start monitor, its factory and its scoring config.
 * DriveStartActivityMonitorImpl turns activity results into a running score and an IN_VEHICLE
 * count, which these settings judge.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity

import com.talvario.mobilesdk.drivedetector.internal.event.DriveStartActivityBeliefEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether recent activity recognition points to the start of a drive.
 */
internal interface DriveStartActivityMonitor {
    val driveStartActivityBelief: StateFlow<DriveStartActivityBeliefEvent>

    fun interface Factory {
        fun create(scope: CoroutineScope, events: Flow<*>, config: Config): DriveStartActivityMonitor
    }

    /**
     * With DEFAULT, each result adds its IN_VEHICLE confidence less 30. Three results at 80 give
     * scores 50, 100 and 150. These read None, then Ambiguous at or above 60, then Driving at or
     * above 120, provided two results had IN_VEHICLE on top.
     */
    data class Config(
        val enabled: Boolean,
        val minInVehicleCount: Int,
        val bias: Int,
        val ambiguousThreshold: Int,
        val drivingThreshold: Int,
    ) {
        /**
         * Throws IllegalStateException unless 1 <= minInVehicleCount and
         * 0 <= ambiguousThreshold <= drivingThreshold.
         */
        fun validated() = apply {
            check(minInVehicleCount >= 1) { "minInVehicleCount < 1" }
            // The score never drops below zero, so a negative threshold would always be met.
            check(ambiguousThreshold >= 0) { "ambiguousThreshold < 0" }
            check(ambiguousThreshold <= drivingThreshold) { "ambiguousThreshold > drivingThreshold" }
        }

        companion object {
            val DEFAULT = Config(
                enabled = true,
                minInVehicleCount = 2,
                bias = 30,
                ambiguousThreshold = 60,
                drivingThreshold = 120,
            )
        }
    }
}
