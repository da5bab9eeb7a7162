package com.talvario.mobilesdk.drivedetector.internal.trip

import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation

/**
 * Chooses where the car was parked at the end of a trip, using the locations the trip recorded.
 */
internal interface ParkedLocation {

    data class Config(
        val walkingSpeedMps: Float, // used in tryCandidate(), if time from candidate to last location and distance between last location and candidate do not correlate to walking speed, we rule it out, and rather take last location instead.
        val useCarConnectionLoss: Boolean, // if set to false, trip candidate of type 'lastCarConnectionLoss' will not be checked
        val useVehicleSpeedLoss: Boolean,  // if set to false, trip candidate of type 'lastVehicleSpeedLoss' will not be checked
    ){
        companion object{
            /**
             * By default a candidate is kept only if someone walking at 2 m/s or less could have
             * reached the last fix from it.
             */
            val DEFAULT = Config(
                walkingSpeedMps = 2.0f,
                useCarConnectionLoss = true,
                useVehicleSpeedLoss = true
            )
        }
    }

    fun extractParkedLocation(trip: Trip): EventLocation?
}
