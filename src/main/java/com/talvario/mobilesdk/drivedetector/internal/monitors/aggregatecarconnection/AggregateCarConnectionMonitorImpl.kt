/*
 * Merges the latest states of the car connection, UI mode and Bluetooth monitors into one
 * AggregateCarConnectionEvent that keeps all three source events. A new aggregate is built
 * whenever any source StateFlow changes, and the result is held in a StateFlow started in the
 * given scope.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection

import com.talvario.mobilesdk.drivedetector.internal.event.AggregateCarConnectionEvent
import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothEvent
import com.talvario.mobilesdk.drivedetector.internal.event.CarConnectionEvent
import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.UiModeEvent
import com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth.BluetoothMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection.CarConnectionMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiModeMonitor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class AggregateCarConnectionMonitorImpl(
    carConnectionMonitor: CarConnectionMonitor,
    uiModeMonitor: UiModeMonitor,
    bluetoothMonitor: BluetoothMonitor,
    scope: CoroutineScope,
) : AggregateCarConnectionMonitor {

    /**
     * combine waits until every input has emitted once; StateFlows always hold a value, so the
     * first aggregate comes at once. Eagerly starts collecting in the scope at construction and
     * stops when the scope is cancelled. The initial value is built directly from each source's
     * current value, so the connection value is valid before the first combined emission. stateIn
     * drops a new aggregate that is equal to the one already held.
     */
    private val _connection = combine(
        carConnectionMonitor.connection,
        uiModeMonitor.uiMode,
        bluetoothMonitor.bluetoothConnection
    ) { carConnectionBeliefEvent, uiModeBeliefEvent, bluetoothConnection ->
        aggregate(carConnectionBeliefEvent, uiModeBeliefEvent, bluetoothConnection)
    }.stateIn(
        scope,
        SharingStarted.Eagerly,
        aggregate(
            carConnectionMonitor.connection.value,
            uiModeMonitor.uiMode.value,
            bluetoothMonitor.bluetoothConnection.value,
        )
    )

    // The aggregate event takes the time of the most recent of its source events.
    private fun aggregate(
        carConnectionBeliefEvent: CarConnectionEvent,
        uiModeBeliefEvent: UiModeEvent,
        bluetoothConnection: BluetoothEvent
    ): AggregateCarConnectionEvent {
        // The explicit Event type lets the three differently typed events share the time property
        // they get from Event.
        val iterableEvents = listOf<Event>(
            carConnectionBeliefEvent,
            uiModeBeliefEvent,
            bluetoothConnection
        )
        // max() throws on an empty list, but this list always has three entries. If the times are
        // 100, 250 and 180, the aggregate gets 250.
        val mostRecentTime = iterableEvents.map { it.time }.max()
        return AggregateCarConnectionEvent(
            mostRecentTime,
            carConnectionEvent = carConnectionBeliefEvent,
            uiModeEvent = uiModeBeliefEvent,
            bluetoothEvent = bluetoothConnection,
        )
    }

    /**
     * Every collector shares this one StateFlow and its single upstream subscription.
     */
    override val connection: StateFlow<AggregateCarConnectionEvent> = _connection

}
