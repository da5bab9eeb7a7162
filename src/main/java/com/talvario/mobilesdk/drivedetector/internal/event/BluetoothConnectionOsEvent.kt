package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/**
 * This event is posted when we get an Intent from the OS that a device has connected to a
 * paired bluetooth/wifi
 * @param connectionAction The action of the connection, what kind of Intent we received
 * @param connectionState The current state of the connection, Bluetooth specific
 * @param bondState The current bond state, in terms of pairing, so we can know what device
 */
@JsonExposed
data class BluetoothConnectionOsEvent(
    override val time: DdTime,
    val connectionAction: String,
    val connectionState: Int,
    val bondState: Int,
    val deviceClass: Int,
    val macAddress: String
) : Event()
