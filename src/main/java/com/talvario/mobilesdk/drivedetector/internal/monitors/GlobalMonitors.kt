/*
 * Groups nine monitors behind one interface, so a state reaches each shared monitor through the
 * same holder. run is the one method it declares besides the properties.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors

import com.talvario.mobilesdk.drivedetector.internal.monitors.activity.ActivityMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.location.LocationMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity.DriveStartActivityMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitor

/**
 * The monitors that live for the whole detecting stage and that every state reads.
 */
internal interface GlobalMonitors {
    /**
     * Null until the first ActivityEvent, as ActivityMonitor exposes it.
     */
    val activityMonitor: ActivityMonitor
    val aggregateCarConnectionMonitor: AggregateCarConnectionMonitor
    /**
     * CoarseSpeedMonitorImpl starts this at None at time zero and only moves once enough network
     * samples agree.
     */
    val coarseSpeedMonitor: CoarseSpeedMonitor
    val driveStartActivityMonitor: DriveStartActivityMonitor
    val locationMonitor: LocationMonitor
    val onFootMonitor: OnFootMonitor
    /**
     * SpeedMonitorImpl starts this at None and reports None until numEvents speeds within maxAge
     * agree.
     */
    val speedMonitor: SpeedMonitor
    val stepCountMonitor: StepCountMonitor
    val stepDetectMonitor: StepDetectMonitor

    fun run()
}
