/*
 * Stands in for the aggregate car-connection monitor when the feature is turned off. The
 * constructor builds a single AggregateCarConnectionEvent whose four timestamps are DdTime ZERO
 * and whose car-connection, UI-mode and Bluetooth parts are all Unknown, then wraps it with
 * fixedState.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection;

import com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth.BluetoothConnectionState;
import com.talvario.mobilesdk.drivedetector.internal.datasources.car.CarConnectionType;
import com.talvario.mobilesdk.drivedetector.internal.event.AggregateCarConnectionEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.CarConnectionEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.UiModeEvent;
import com.talvario.mobilesdk.drivedetector.internal.monitors.FixedStateKt;
import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiMode;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import kotlinx.coroutines.flow.StateFlow;

final class DisabledAggregateCarConnectionMonitor implements AggregateCarConnectionMonitor {
    /**
     * Set once in the constructor and never reassigned in this class.
     */
    private final StateFlow connection;

    public DisabledAggregateCarConnectionMonitor() {
        DdTime.Companion companion = DdTime.Companion;
        this.connection = FixedStateKt.fixedState(new AggregateCarConnectionEvent(companion.getZERO(),
                new CarConnectionEvent(companion.getZERO(), CarConnectionType.Unknown),
                new UiModeEvent(companion.getZERO(), UiMode.Unknown),
                new BluetoothEvent(companion.getZERO(), BluetoothConnectionState.Unknown, "")));
    }

    /**
     * Returns the same StateFlow instance on every call, so all collectors observe the one event
     * built at construction.
     */
    @Override // AggregateCarConnectionMonitor
    public StateFlow getConnection() {
        return this.connection;
    }
}
