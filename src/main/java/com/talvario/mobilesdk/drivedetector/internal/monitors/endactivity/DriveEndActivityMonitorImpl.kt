package com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity

import com.google.android.gms.location.DetectedActivity
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.OsDetectedActivity
import com.talvario.mobilesdk.drivedetector.internal.event.ActivityEvent
import com.talvario.mobilesdk.drivedetector.internal.event.DriveEndActivityBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds
import com.talvario.mobilesdk.drivedetector.internal.util.isHighAccuracy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

/**
 * Scores the activity results of the last duration. Results closer than minDistance to the last
 * counted one are skipped. Each probable activity adds its confidence times its weight: STILL at
 * zStill confidence or above weighs wStillU, below it wStillD; on foot wOnFoot, bicycle
 * wOnBicycle, tilting wTilting, unknown wUnknown; IN_VEHICLE subtracts its confidence. A
 * high-accuracy location at vehicle speed clears the window. Score less bias at or above
 * notDrivingThreshold is NotDriving, at or above ambiguousThreshold Ambiguous, else Driving.
 */
internal class DriveEndActivityMonitorImpl(
    scope: CoroutineScope,
    events: Flow<*>,
    private val locationThresholds: LocationThresholds,
    private val config: DriveEndActivityMonitor.Config,
) : DriveEndActivityMonitor {

    override val belief: StateFlow<DriveEndActivityBeliefEvent> = events
        .filter { it is ActivityEvent || it is LocationEvent }
        .runningFold(emptyList<ActivityEvent>()) { window, event -> update(window, event as Event) }
        .mapNotNull { evaluate(it) }
        .stateIn(scope, SharingStarted.Eagerly, DriveEndActivityBeliefEvent(DdTime.ZERO, DriveEndActivityBelief.None))

    private fun update(window: List<ActivityEvent>, event: Event): List<ActivityEvent> = when (event) {
        is LocationEvent -> if (event.payload.isVehicleSpeed()) emptyList() else window
        is ActivityEvent -> {
            val last = window.lastOrNull()
            if (last != null && event.time - last.time < config.minDistance) {
                window
            } else {
                (window + event).filter { event.time - it.time < config.duration }
            }
        }
        else -> window
    }

    private fun com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation.isVehicleSpeed() =
        isHighAccuracy(locationThresholds) && hasSpeed() && speed >= config.vehicleSpeedMps

    private fun evaluate(window: List<ActivityEvent>): DriveEndActivityBeliefEvent? {
        val last = window.lastOrNull() ?: return null
        val score = window.sumOf { event -> event.payload.probableActivities.sumOf { weighted(it) } } - config.bias
        val belief = when {
            score >= config.notDrivingThreshold -> DriveEndActivityBelief.NotDriving
            score >= config.ambiguousThreshold -> DriveEndActivityBelief.Ambiguous
            else -> DriveEndActivityBelief.Driving
        }
        return DriveEndActivityBeliefEvent(last.time, belief)
    }

    private fun weighted(activity: OsDetectedActivity): Int {
        val weight = when (activity.type) {
            DetectedActivity.STILL -> if (activity.confidence >= config.zStill) config.wStillU else config.wStillD
            DetectedActivity.ON_FOOT, DetectedActivity.WALKING, DetectedActivity.RUNNING -> config.wOnFoot
            DetectedActivity.ON_BICYCLE -> config.wOnBicycle
            DetectedActivity.TILTING -> config.wTilting
            DetectedActivity.UNKNOWN -> config.wUnknown
            DetectedActivity.IN_VEHICLE -> -1f
            else -> 0f
        }
        return (weight * activity.confidence).toInt()
    }
}
