/*
 * Picks where a trip's vehicle was left: the last car-connection-loss location, else the last
 * vehicle-speed-loss location, else the trip's last location. A loss candidate counts only if its
 * flag is on, it is older than the last location, it falls within drivingCooldown of the stop
 * time, and the move from it to the last location averages at most walkingSpeedMps.
 */
package com.talvario.mobilesdk.drivedetector.internal.trip

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation
import com.talvario.mobilesdk.drivedetector.internal.util.getDrivingStateConfig
import com.talvario.mobilesdk.drivedetector.internal.util.getParkedLocationConfig
import com.talvario.mobilesdk.drivedetector.internal.util.getTripConfig
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class ParkedLocationImpl(
    config: ConfigurationSnapshot,
) : ParkedLocation {
    private val log = logger("DD.ParkedLocation")

    private val config = config.sdkConfiguration.getParkedLocationConfig()
    /**
     * Sum of the driving-state connection timeout, the trip fresh-location interval and one
     * second; candidates timed further than this before stopTime are rejected.
     */
    private val drivingCooldown =
        config.sdkConfiguration.getDrivingStateConfig().timeoutWithoutActiveConnection +
                config.sdkConfiguration.getTripConfig().freshLocationInterval + 1.toDuration(DurationUnit.SECONDS)

    private fun tryCandidate(
        trip: Trip,
        stopTrip: Trip,
        location: EventLocation?,
        enabled: Boolean,
        locationName: String
    ): EventLocation? {

        if(enabled &&
            location != null &&
            trip.lastLocation != null &&
            location.payloadTime < trip.lastLocation.payloadTime &&
            stopTrip.stopTime - location.payloadTime <= drivingCooldown){

            val distance = location.distanceTo(trip.lastLocation)
            // Always positive, because the guard requires the candidate to be strictly older than
            // the last location, so the division below never divides by zero.
            val duration = (trip.lastLocation.payloadTime - location.payloadTime).toDouble(DurationUnit.SECONDS)
            val avgSpeed = distance / duration

            // With the default 2.0, a candidate 100 m away and 60 s older gives about 1.67 and is
            // accepted.
            if (avgSpeed <= config.walkingSpeedMps) {
                log.i(
                    "extractParkedLocation", mapOf(
                        "location" to locationName,
                        "distance" to distance.toString(),
                        "duration" to duration.toString()
                    )
                )
                return location
            }
        }
        return null
    }

    override fun extractParkedLocation(trip: Trip): EventLocation? {

        if(trip.lastLocation == null){
            log.i("extractParkedLocation", mapOf("location" to "null"))
            return null
        }

        // The same trip is passed as both trip and stopTrip; the first accepted candidate wins,
        // and lastLocation is the fallback.
        return tryCandidate(trip, trip, trip.lastCarConnectionLossLocation, config.useCarConnectionLoss, "lastCarConnectionLossLocation")

            ?: tryCandidate(trip, trip, trip.lastVehicleSpeedLossLocation, config.useVehicleSpeedLoss, "lastVehicleSpeedLossLocation")

            ?: trip.lastLocation.also { log.i("extractParkedLocation", mapOf("location" to "lastLocation")) }
    }
}
