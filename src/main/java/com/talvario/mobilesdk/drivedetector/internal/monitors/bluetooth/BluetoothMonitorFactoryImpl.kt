@file:JvmName("BluetoothMonitorFactoryImplKt")

package com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth

import com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth.BluetoothConnectionState
import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothEvent
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/**
 * The Bluetooth state before any event arrived: Unknown, at time zero, with no device address.
 */
@JvmField
val UNKNOWN_BLUETOOTH_EVENT: BluetoothEvent = BluetoothEvent(DdTime.ZERO, BluetoothConnectionState.Unknown, "")
