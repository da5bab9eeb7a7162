/*
 * Holds one instance each of nine monitors (speed, coarse speed, drive start activity, aggregate
 * car connection, on foot, step count, step detect, location, activity) and exposes them through
 * the GlobalMonitors getters. The constructor stores each monitor once, and each getter returns
 * that same reference, so every caller sees the instance the injection graph supplied. The fields
 * are final and never reassigned after construction.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors;

import com.talvario.mobilesdk.drivedetector.internal.monitors.activity.ActivityMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.location.LocationMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity.DriveStartActivityMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitor;

import app.sensor.Intrinsics;

public final class GlobalMonitorsImpl implements GlobalMonitors {
    private final ActivityMonitor activityMonitor;
    private final AggregateCarConnectionMonitor aggregateCarConnectionMonitor;
    private final CoarseSpeedMonitor coarseSpeedMonitor;
    private final DriveStartActivityMonitor driveStartActivityMonitor;
    private final LocationMonitor locationMonitor;
    private final OnFootMonitor onFootMonitor;
    private final SpeedMonitor speedMonitor;
    private final StepCountMonitor stepCountMonitor;
    private final StepDetectMonitor stepDetectMonitor;

    /**
     * Parameter order (speed, coarse speed, drive start, car connection, on foot, step count, step
     * detect, location, activity) differs from the alphabetical field order.
     * GlobalMonitorsImpl_Factory.newInstance passes arguments in this parameter order, so any
     * reordering here must be mirrored there.
     */
    public GlobalMonitorsImpl(SpeedMonitor speedMonitor, CoarseSpeedMonitor coarseSpeedMonitor, DriveStartActivityMonitor driveStartActivityMonitor, AggregateCarConnectionMonitor aggregateCarConnectionMonitor, OnFootMonitor onFootMonitor, StepCountMonitor stepCountMonitor, StepDetectMonitor stepDetectMonitor, LocationMonitor locationMonitor, ActivityMonitor activityMonitor) {
        // All nine checkNotNullParameter calls run before the first assignment, so if one of them
        // throws, no field has been set.
        Intrinsics.checkNotNullParameter(speedMonitor, "speedMonitor");
        Intrinsics.checkNotNullParameter(coarseSpeedMonitor, "coarseSpeedMonitor");
        Intrinsics.checkNotNullParameter(driveStartActivityMonitor, "driveStartActivityMonitor");
        Intrinsics.checkNotNullParameter(aggregateCarConnectionMonitor, "aggregateCarConnectionMonitor");
        Intrinsics.checkNotNullParameter(onFootMonitor, "onFootMonitor");
        Intrinsics.checkNotNullParameter(stepCountMonitor, "stepCountMonitor");
        Intrinsics.checkNotNullParameter(stepDetectMonitor, "stepDetectMonitor");
        Intrinsics.checkNotNullParameter(locationMonitor, "locationMonitor");
        Intrinsics.checkNotNullParameter(activityMonitor, "activityMonitor");
        // The assignments only copy references; nothing here starts, subscribes to or otherwise
        // calls into the monitors.
        this.speedMonitor = speedMonitor;
        this.coarseSpeedMonitor = coarseSpeedMonitor;
        this.driveStartActivityMonitor = driveStartActivityMonitor;
        this.aggregateCarConnectionMonitor = aggregateCarConnectionMonitor;
        this.onFootMonitor = onFootMonitor;
        this.stepCountMonitor = stepCountMonitor;
        this.stepDetectMonitor = stepDetectMonitor;
        this.locationMonitor = locationMonitor;
        this.activityMonitor = activityMonitor;
    }

    /**
     * Getters have no side effects and do no lazy creation: each returns the field set in the
     * constructor.
     */
    @Override
    public ActivityMonitor getActivityMonitor() {
        return this.activityMonitor;
    }

    @Override
    public AggregateCarConnectionMonitor getAggregateCarConnectionMonitor() {
        return this.aggregateCarConnectionMonitor;
    }

    @Override
    public CoarseSpeedMonitor getCoarseSpeedMonitor() {
        return this.coarseSpeedMonitor;
    }

    @Override
    public DriveStartActivityMonitor getDriveStartActivityMonitor() {
        return this.driveStartActivityMonitor;
    }

    @Override
    public LocationMonitor getLocationMonitor() {
        return this.locationMonitor;
    }

    @Override
    public OnFootMonitor getOnFootMonitor() {
        return this.onFootMonitor;
    }

    @Override
    public SpeedMonitor getSpeedMonitor() {
        return this.speedMonitor;
    }

    @Override
    public StepCountMonitor getStepCountMonitor() {
        return this.stepCountMonitor;
    }

    @Override
    public StepDetectMonitor getStepDetectMonitor() {
        return this.stepDetectMonitor;
    }

    @Override
    public void run() {
    }
}
