package com.talvario.mobilesdk.drivedetector.internal.monitors.stationary

import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.event.StationaryBeliefEvent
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
 * Looks at the high-accuracy locations of the last monitorWindow. Stationary when they span at
 * least minDuration, all lie within maxDistance of the newest one and none moves faster than
 * maxSpeed; NotStationary when any of them breaks a limit; None while the span is too short.
 */
internal class StationaryMonitorImpl(
    scope: CoroutineScope,
    events: Flow<*>,
    private val locationThresholds: LocationThresholds,
    private val config: StationaryMonitor.Config,
) : StationaryMonitor {

    override val isStationary: StateFlow<StationaryBeliefEvent> = events
        .filterIsInstance<LocationEvent>()
        .filter { it.payload.isHighAccuracy(locationThresholds) }
        .tail(maxAge = config.monitorWindow)
        .mapNotNull { evaluate(it) }
        .stateIn(scope, SharingStarted.Eagerly, StationaryBeliefEvent(DdTime.ZERO, StationaryBelief.None))

    private fun evaluate(locations: List<LocationEvent>): StationaryBeliefEvent? {
        val newest = locations.lastOrNull() ?: return null
        val moved = locations.any {
            it.payload.distanceTo(newest.payload) > config.maxDistance ||
                (it.payload.hasSpeed() && it.payload.speed > config.maxSpeed)
        }
        val belief = when {
            moved -> StationaryBelief.NotStationary
            newest.time - locations.first().time >= config.minDuration -> StationaryBelief.Stationary
            else -> StationaryBelief.None
        }
        return StationaryBeliefEvent(newest.time, belief)
    }
}
