package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/**
 * Represents an event that aggregates car connection and related events into a single event.
 *
 * This event serves as a centralized representation of various triggers indicative of a potential car connection.
 * These triggers include changes in UI mode, the status of the car connection event and Bluetooth events.
 * This aggregation facilitates the processing of multiple related events as a unified action.
 *
 * Each property within this data class captures a unique aspect of the triggers that may hint towards a car connection.
 */
@JsonExposed
data class AggregateCarConnectionEvent(
    override val time: DdTime,
    val carConnectionEvent: CarConnectionEvent,
    val uiModeEvent: UiModeEvent,
    val bluetoothEvent: BluetoothEvent
) : Event()
