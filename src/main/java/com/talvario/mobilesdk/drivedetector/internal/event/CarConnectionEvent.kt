package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.datasources.car.CarConnectionType
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/**
 * Indicates whether the car is connected|disconnected to/from this device via a Bluetooth or AutoMode connection.
 */
@JsonExposed
data class CarConnectionEvent(
    override val time: DdTime,
    val connectionType: CarConnectionType) : Event()
