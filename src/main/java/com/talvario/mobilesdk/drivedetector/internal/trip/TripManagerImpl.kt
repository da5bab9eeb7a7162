/*
 * Keeps at most one open trip in memory and saves it to the repository when it ends. startTrip
 * closes any open trip, then opens a new one with a zero stop time. The add methods record its
 * latest ordinary, speed-loss and car-connection-loss locations, and endTrip stamps its stop time
 * and writes it. Changes to the open trip run under one mutex and replace the Trip with a copy.
 * Listing and purging saved trips go straight to the repository.
 */
package com.talvario.mobilesdk.drivedetector.internal.trip

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.getDdTime
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.event.eventLocation
import com.talvario.mobilesdk.drivedetector.internal.trip.repository.TripRepository
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TripManagerImpl(private val tripRepository: TripRepository) : TripManager {
    /**
     * Null when no trip is open; the add and clear methods then return without doing anything.
     */
    private var currentTrip: Trip? = null
    private val log = logger("DD.TripManager")

    /**
     * Kotlin's Mutex is not reentrant, so startTrip and endTrip call the private doEndTrip inside
     * their own lock rather than calling endTrip.
     */
    private val mutex = Mutex()

    override suspend fun addVehicleSpeedLossLocation(locationEvent: LocationEvent) {
        mutex.withLock {
            val trip = currentTrip ?: return

            // Only events strictly after the trip start are kept; an event stamped exactly at
            // startTime compares as 0 and is dropped.
            if (locationEvent.payload.getDdTime().compareTo(trip.startTime) > 0) {
                log.d("addVehicleSpeedLossLocation")
                currentTrip = trip.copy(
                    lastVehicleSpeedLossLocation = locationEvent.eventLocation()
                )
            } else {
                log.d("addVehicleSpeedLossLocation ignored before trip start")
            }
        }
    }

    override suspend fun addCarConnectionLossLocation(locationEvent: LocationEvent) {
        mutex.withLock {
            val trip = currentTrip ?: return

            if (locationEvent.payload.getDdTime().compareTo(trip.startTime) > 0) {
                log.d("addCarConnectionLossLocation")
                currentTrip = trip.copy(
                    lastCarConnectionLossLocation = locationEvent.eventLocation()
                )
            } else {
                log.d("addCarConnectionLossLocation ignored before trip start")
            }
        }
    }

    override suspend fun clearParkedLocationCandidates() {
        mutex.withLock {
            val trip = currentTrip ?: return
            // Skips the copy and the log when both candidates are already null.
            if (trip.lastCarConnectionLossLocation != null || trip.lastVehicleSpeedLossLocation != null) {
                log.d("clearParkedLocationCandidates")
                currentTrip = trip.copy(
                    lastVehicleSpeedLossLocation = null,
                    lastCarConnectionLossLocation = null
                )
            }
        }
    }

    override suspend fun addLocation(locationEvent: LocationEvent) {
        mutex.withLock {
            val trip = currentTrip ?: return

            if (locationEvent.payload.getDdTime().compareTo(trip.startTime) > 0) {
                currentTrip = trip.copy(
                    lastLocation = locationEvent.eventLocation()
                )
            } else {
                log.d("ignore location before trip start")
            }
        }
    }

    override fun recentTrips(limit: Long): Flow<List<Trip>> = tripRepository.getRecent(limit)

    override suspend fun purgeTrips_8Mi8wO0(maxCount: Long, maxAge: Long) {
        tripRepository.purge_8Mi8wO0(maxCount, maxAge)
    }

    override suspend fun startTrip(time: DdTime) {
        log.i("startTrip", "time" to time.toString())
        mutex.withLock {
            // Calling startTrip twice in a row saves the first trip with the second start time as
            // its stop time.
            doEndTrip(time)

            currentTrip = Trip(time, DdTime.ZERO, null, null, null)
        }
    }

    override suspend fun endTrip(time: DdTime) {
        log.i("endTrip", "time" to time.toString())
        mutex.withLock {
            doEndTrip(time)
        }
    }

    /**
     * The caller must hold the mutex. Does nothing when no trip is open.
     */
    private suspend fun doEndTrip(time: DdTime) {
        val trip = currentTrip ?: return
        log.d("doEndTrip", "time" to time.toString())
        tripRepository.update(trip.copy(stopTime = time))
        currentTrip = null
    }
}
