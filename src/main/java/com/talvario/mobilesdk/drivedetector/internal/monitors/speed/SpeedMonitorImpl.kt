package com.talvario.mobilesdk.drivedetector.internal.monitors.speed

import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.event.SpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.tail
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds
import com.talvario.mobilesdk.drivedetector.internal.util.isHighAccuracy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Judges the last numEvents high-accuracy locations that carry a speed, within maxAge: all at or
 * above the airplane speed is High, all at or above the vehicle speed is Vehicle, all below it is
 * Low, and anything else, or too few locations, is None.
 */
internal class SpeedMonitorImpl(
    scope: CoroutineScope,
    events: Flow<*>,
    private val locationThresholds: LocationThresholds,
    private val config: SpeedMonitor.Config,
) : SpeedMonitor {

    override val speed: StateFlow<SpeedEvent> = events
        .filterIsInstance<LocationEvent>()
        .filter { it.payload.hasSpeed() && it.payload.isHighAccuracy(locationThresholds) }
        .tail(config.numEvents, config.maxAge)
        .mapNotNull { evaluate(it) }
        .stateIn(scope, SharingStarted.Eagerly, SpeedEvent(DdTime.ZERO, Speed.None))

    private fun evaluate(events: List<LocationEvent>): SpeedEvent? {
        if (events.isEmpty()) return null
        val speeds = events.map { it.payload.speed }
        val speed = when {
            events.size < config.numEvents -> Speed.None
            speeds.all { it >= config.airplaneSpeedMps } -> Speed.High
            speeds.all { it >= config.vehicleSpeedMps } -> Speed.Vehicle
            speeds.all { it < config.vehicleSpeedMps } -> Speed.Low
            else -> Speed.None
        }
        return SpeedEvent(events.last().time, speed)
    }
}
