package com.talvario.mobilesdk.drivedetector.internal.monitors.activity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.p2_2;

public final class ActivityMonitorFactoryImpl implements ActivityMonitor.Factory {
    @Override
    public ActivityMonitor create(CoroutineScope scope, Flow events) {
        p2_2.B(scope, "scope");
        p2_2.B(events, "events");
        // Each call returns a new monitor bound to the given scope and events. Nothing is cached.
        return new ActivityMonitorImpl(scope, events);
    }
}
