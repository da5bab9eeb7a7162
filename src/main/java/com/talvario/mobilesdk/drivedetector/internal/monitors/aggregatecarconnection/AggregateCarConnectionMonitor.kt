/*
 * Declares the contract for a monitor that publishes one combined car-connection state built from
 * three source monitors: car connection, UI mode and Bluetooth. Config holds one nested config per
 * source, and DEFAULT enables the aggregate and fills each nested config with that monitor's own
 * DEFAULT. Factory.create builds a monitor from a coroutine scope, an untyped event stream and a
 * Config.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection

import com.talvario.mobilesdk.drivedetector.internal.event.AggregateCarConnectionEvent
import com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth.BluetoothMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection.CarConnectionMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiModeMonitor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * An [AggregateCarConnectionMonitor] emits a new 'belief' whenever an individual car
 * connection monitor source emits an event. It gives a prediction about whether a car is currently connected
 * or not.
 */
internal interface AggregateCarConnectionMonitor {
    /**
     * Being a StateFlow, this always holds a current value that readers can take without waiting
     * for an emission.
     */
    val connection: StateFlow<AggregateCarConnectionEvent>

    data class Config(
        val enabled: Boolean = true,
        val carConnectionMonitorConfig: CarConnectionMonitor.Config,
        val uiModeMonitorConfig: UiModeMonitor.Config,
        val bluetoothMonitorConfig: BluetoothMonitor.Config
    ) {
        companion object {
            val DEFAULT = Config(
                enabled = true,
                carConnectionMonitorConfig = CarConnectionMonitor.Config.DEFAULT,
                uiModeMonitorConfig = UiModeMonitor.Config.DEFAULT,
                bluetoothMonitorConfig = BluetoothMonitor.Config.DEFAULT
            )
        }
    }

    /**
     * Implementations receive every event as Any, so the source monitors they build must narrow
     * the stream themselves.
     */
    interface Factory {
        fun create(
            scope: CoroutineScope,
            events: Flow<Any>,
            config: Config
        ): AggregateCarConnectionMonitor
    }
}
