package com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity

import com.google.android.gms.location.DetectedActivity
import com.talvario.mobilesdk.drivedetector.internal.event.ActivityEvent
import com.talvario.mobilesdk.drivedetector.internal.event.DriveStartActivityBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

/**
 * Accumulates evidence from activity results: each adds its IN_VEHICLE confidence less bias to a
 * score that never drops below zero. Until minInVehicleCount results had IN_VEHICLE as their most
 * probable activity the belief is None; then the score decides: drivingThreshold or more is
 * Driving, ambiguousThreshold or more is Ambiguous, less is NotDriving.
 */
internal class DriveStartActivityMonitorImpl(
    scope: CoroutineScope,
    events: Flow<*>,
    private val config: DriveStartActivityMonitor.Config,
) : DriveStartActivityMonitor {

    private data class Evidence(val time: DdTime, val score: Int, val inVehicleCount: Int)

    override val driveStartActivityBelief: StateFlow<DriveStartActivityBeliefEvent> = events
        .filterIsInstance<ActivityEvent>()
        .runningFold(Evidence(DdTime.ZERO, 0, 0)) { evidence, event -> evidence.add(event) }
        .map { it.toBelief() }
        .stateIn(scope, SharingStarted.Eagerly, DriveStartActivityBeliefEvent(DdTime.ZERO, DriveStartActivityBelief.None))

    private fun Evidence.add(event: ActivityEvent): Evidence {
        val activities = event.payload.probableActivities
        val inVehicle = activities.firstOrNull { it.type == DetectedActivity.IN_VEHICLE }?.confidence ?: 0
        val mostProbableInVehicle = activities.maxByOrNull { it.confidence }?.type == DetectedActivity.IN_VEHICLE
        return Evidence(
            time = event.time,
            score = (score + inVehicle - config.bias).coerceAtLeast(0),
            inVehicleCount = inVehicleCount + if (mostProbableInVehicle) 1 else 0,
        )
    }

    private fun Evidence.toBelief(): DriveStartActivityBeliefEvent = DriveStartActivityBeliefEvent(
        time,
        when {
            inVehicleCount < config.minInVehicleCount -> DriveStartActivityBelief.None
            score >= config.drivingThreshold -> DriveStartActivityBelief.Driving
            score >= config.ambiguousThreshold -> DriveStartActivityBelief.Ambiguous
            else -> DriveStartActivityBelief.NotDriving
        },
    )
}
