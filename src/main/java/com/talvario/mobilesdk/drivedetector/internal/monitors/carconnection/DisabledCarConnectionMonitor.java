/*
 * Car-connection monitor used when the feature is disabled, reporting a connection state that
 * never changes.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection;

import com.talvario.mobilesdk.drivedetector.internal.datasources.car.CarConnectionType;
import com.talvario.mobilesdk.drivedetector.internal.event.CarConnectionEvent;
import com.talvario.mobilesdk.drivedetector.internal.monitors.FixedStateKt;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import kotlinx.coroutines.flow.StateFlow;

final class DisabledCarConnectionMonitor implements CarConnectionMonitor {
    /**
     * The single event pairs DdTime's zero time with CarConnectionType.Unknown, so consumers
     * always read a value rather than waiting on an empty flow. It is built once per monitor.
     */
    private final StateFlow<CarConnectionEvent> connection = FixedStateKt.fixedState(new CarConnectionEvent(
            DdTime.Companion.getZERO(), CarConnectionType.Unknown));

    public DisabledCarConnectionMonitor() {
    }

    @Override
    public StateFlow<CarConnectionEvent> getConnection() {
        return connection;
    }
}
