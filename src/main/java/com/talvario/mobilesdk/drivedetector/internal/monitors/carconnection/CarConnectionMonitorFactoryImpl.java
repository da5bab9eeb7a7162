/*
 * Builds the car-connection monitor according to the config's enabled flag. An enabled config gets
 * a monitor driven by the given event flow and scope. A disabled one gets a monitor reporting a
 * fixed Unknown connection.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;


public final class CarConnectionMonitorFactoryImpl implements CarConnectionMonitor.Factory {
    @Override
    public CarConnectionMonitor create(Flow events,
                                         CoroutineScope scope,
                                         CarConnectionMonitor.Config config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(events, "events");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");

        // The null checks run first, so a null events or scope fails even when the config is
        // disabled and neither would be used.
        return config.getEnabled()
                ? new CarConnectionMonitorImpl(events, scope)
                : new DisabledCarConnectionMonitor();
    }
}
