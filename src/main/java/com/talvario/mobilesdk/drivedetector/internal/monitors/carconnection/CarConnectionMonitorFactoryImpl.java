package com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.p2_2;

public final class CarConnectionMonitorFactoryImpl implements CarConnectionMonitor.Factory {
    @Override
    public CarConnectionMonitor create(Flow events,
                                         CoroutineScope scope,
                                         CarConnectionMonitor.Config config) {
        p2_2.B(events, "events");
        p2_2.B(scope, "scope");
        p2_2.B(config, "config");

        // A disabled config ignores events and scope; the returned monitor reports an Unknown
        // connection at time zero.
        return config.getEnabled()
                ? new CarConnectionMonitorImpl(events, scope)
                : new DisabledCarConnectionMonitor();
    }
}
