package com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection;

import com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth.BluetoothMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection.CarConnectionMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiModeMonitor;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.p2_2;

public final class AggregateCarConnectionMonitorFactoryImpl implements AggregateCarConnectionMonitor.Factory {
    private final CarConnectionMonitor.Factory carConnectionMonitor;
    private final UiModeMonitor.Factory uiModeMonitor;
    private final BluetoothMonitor.Factory bluetoothMonitor;

    /**
     * Only the three sub-monitor factories are stored, not monitors, so every create call builds
     * fresh sub-monitors.
     */
    public AggregateCarConnectionMonitorFactoryImpl(CarConnectionMonitor.Factory carConnectionMonitor, UiModeMonitor.Factory uiModeMonitor, BluetoothMonitor.Factory bluetoothMonitor) {
        p2_2.B(carConnectionMonitor, "carConnectionMonitor");
        p2_2.B(uiModeMonitor, "uiModeMonitor");
        p2_2.B(bluetoothMonitor, "bluetoothMonitor");
        this.carConnectionMonitor = carConnectionMonitor;
        this.uiModeMonitor = uiModeMonitor;
        this.bluetoothMonitor = bluetoothMonitor;
    }

    @Override
    public AggregateCarConnectionMonitor create(CoroutineScope scope, Flow events, AggregateCarConnectionMonitor.Config config) {
        p2_2.B(scope, "scope");
        p2_2.B(events, "events");
        p2_2.B(config, "config");
        // When disabled, none of the three factories is called and a fixed-state monitor is
        // returned instead. Sub-monitors are built in the order car connection, UI mode,
        // Bluetooth. The UI mode factory takes scope before events, while the other two take
        // events first.
        return config.getEnabled() ? new AggregateCarConnectionMonitorImpl(
                this.carConnectionMonitor.create(events, scope, config.getCarConnectionMonitorConfig()),
                this.uiModeMonitor.create(scope, events, config.getUiModeMonitorConfig()),
                this.bluetoothMonitor.create(events, scope, config.getBluetoothMonitorConfig()), scope)
                : new DisabledAggregateCarConnectionMonitor();
    }
}
