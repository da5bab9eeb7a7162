/*
 * Holds a trip's start and stop times plus three nullable locations, which ParkedLocationImpl
 * weighs as parked-location candidates.
 */
package com.talvario.mobilesdk.drivedetector.internal.trip

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation

data class Trip(
    val startTime: DdTime,
    val stopTime: DdTime,
    val lastLocation: EventLocation?,
    val lastCarConnectionLossLocation: EventLocation?,
    val lastVehicleSpeedLossLocation: EventLocation?,
)
