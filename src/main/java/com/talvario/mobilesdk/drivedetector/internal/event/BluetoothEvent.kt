package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth.BluetoothConnectionState
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/**
 * This event is posted when a device has connected or disconnected to a paired device from the BluetoothAdapter.
 * @param state The current state of the connection
 */
@JsonExposed
data class BluetoothEvent(
    override val time: DdTime,
    val state: BluetoothConnectionState,
    val macAddress: String
) : Event()
