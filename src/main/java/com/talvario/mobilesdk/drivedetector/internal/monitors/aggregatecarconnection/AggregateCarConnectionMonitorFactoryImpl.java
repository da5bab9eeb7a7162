/*
 * Chooses between a live and a disabled aggregate car-connection monitor. It holds three
 * sub-monitor factories, for car connection, UI mode and Bluetooth. When the config is enabled, it
 * builds one monitor from each with the shared scope and event flow and combines them, with the
 * scope, into an AggregateCarConnectionMonitorImpl. Otherwise it returns a
 * DisabledAggregateCarConnectionMonitor and creates no sub-monitors at all.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection;

import com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth.BluetoothMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection.CarConnectionMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiModeMonitor;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;


public final class AggregateCarConnectionMonitorFactoryImpl implements AggregateCarConnectionMonitor.Factory {
    private final CarConnectionMonitor.Factory carConnectionMonitor;
    private final UiModeMonitor.Factory uiModeMonitor;
    private final BluetoothMonitor.Factory bluetoothMonitor;

    /**
     * All three factories must be non-null; Kotlin's checks throw at construction rather than
     * later in create().
     */
    public AggregateCarConnectionMonitorFactoryImpl(CarConnectionMonitor.Factory carConnectionMonitor, UiModeMonitor.Factory uiModeMonitor, BluetoothMonitor.Factory bluetoothMonitor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carConnectionMonitor, "carConnectionMonitor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiModeMonitor, "uiModeMonitor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothMonitor, "bluetoothMonitor");
        this.carConnectionMonitor = carConnectionMonitor;
        this.uiModeMonitor = uiModeMonitor;
        this.bluetoothMonitor = bluetoothMonitor;
    }

    @Override
    public AggregateCarConnectionMonitor create(CoroutineScope scope, Flow events, AggregateCarConnectionMonitor.Config config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(events, "events");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        // The car-connection and Bluetooth factories take the event flow before the scope, while
        // the UI-mode factory takes the scope first; keep these orders when editing. Each
        // sub-monitor receives only its own section of the config.
        return config.getEnabled() ? new AggregateCarConnectionMonitorImpl(
                this.carConnectionMonitor.create(events, scope, config.getCarConnectionMonitorConfig()),
                this.uiModeMonitor.create(scope, events, config.getUiModeMonitorConfig()),
                this.bluetoothMonitor.create(events, scope, config.getBluetoothMonitorConfig()), scope)
                : new DisabledAggregateCarConnectionMonitor();
    }
}
