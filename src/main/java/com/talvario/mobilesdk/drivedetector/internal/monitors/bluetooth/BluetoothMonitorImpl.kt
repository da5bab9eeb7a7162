/*
 * Produces the Bluetooth connection state by chaining the shared event stream through a type
 * filter and a mapper. The latest mapped BluetoothEvent is held in a StateFlow. Until the first
 * Bluetooth OS event arrives, the state is UNKNOWN_BLUETOOTH_EVENT.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth

import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

internal class BluetoothMonitorImpl(
    events: Flow<Any>,
    scope: CoroutineScope,
) : BluetoothMonitor {

    private val _connectionBeliefEvents: StateFlow<BluetoothEvent>
    override val bluetoothConnection: StateFlow<BluetoothEvent>

    init {
        val connectionOsEventFilter = BluetoothConnectionOsFilter(events)
        // The mapper must wrap the filter and not the raw events, or its cast fails on the first
        // event of another type.
        val bluetoothEventMapper = BluetoothEventMapper(connectionOsEventFilter)
        // Eagerly collection begins in the scope at once, so events emitted before anyone
        // subscribes still update the value.
        _connectionBeliefEvents = bluetoothEventMapper.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = UNKNOWN_BLUETOOTH_EVENT
        )
        bluetoothConnection = _connectionBeliefEvents
    }

}
