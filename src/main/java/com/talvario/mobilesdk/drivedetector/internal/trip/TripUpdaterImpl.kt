/*
 * Turns driving-state changes into trip lifecycle calls on the trip manager. run watches the state
 * runner. On the first driving state, and on each later switch into driving, it starts a trip and
 * launches a collector. On each switch out of driving it cancels that collector, then ends the
 * trip and purges stored trips. While a trip is open, updateTrip merges location, car connection
 * and speed events, and each one adds a location, adds a parked-location candidate or clears the
 * candidates.
 */
package com.talvario.mobilesdk.drivedetector.internal.trip

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.ddTime
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.getDdTime
import com.talvario.mobilesdk.drivedetector.internal.event.AggregateCarConnectionEvent
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.event.SpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.after
import com.talvario.mobilesdk.drivedetector.internal.event.isConnected
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.location.LocationMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.Speed
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateRunner
import com.talvario.mobilesdk.drivedetector.internal.statemachine.isDriving
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import com.talvario.mobilesdk.drivedetector.internal.util.getTripConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class TripUpdaterImpl(
    private val eventSource: EventSource,
    private val aggregateCarConnectionMonitor: AggregateCarConnectionMonitor,
    private val speedMonitor: SpeedMonitor,
    private val locationMonitor: LocationMonitor,
    private val stateRunner: StateRunner,
    private val tripManager: TripManager,
    config: ConfigurationSnapshot
): TripUpdater {

    /**
     * The trip settings are read once, when the object is built.
     */
    private val config: TripUpdater.Config = config.sdkConfiguration.getTripConfig()

    /**
     * Returns the monitor's current location only if its ddTime is less than freshLocationInterval
     * before time. For example, with a 30 s interval a fix taken 40 s before the event gives null,
     * so no candidate is added.
     */
    private fun lastRecentLocation(time: DdTime): LocationEvent? {
        val lastLocation = locationMonitor.location.value
        return lastLocation?.takeIf { time - it.payload.ddTime < config.freshLocationInterval }
    }

    private fun locations(): Flow<LocationEvent> {
        // Null location values are skipped, so only real fixes reach the trip manager.
        return locationMonitor.location.filterNotNull()
    }

    /**
     * Feeds locations, car connection changes and vehicle speed changes after [time]
     * to the trip manager.
     */
    private suspend fun updateTrip(time: DdTime) {
        // distinctUntilChangedBy lets through only a change in connected state, or a change in
        // whether the speed is Vehicle. Repeated identical readings therefore do not add or clear
        // candidates again.
        merge(
            locations(),
            aggregateCarConnectionMonitor.connection
                .distinctUntilChangedBy { it.isConnected },
            speedMonitor.speed
                .distinctUntilChangedBy { it.speed == Speed.Vehicle }
        )
            .after(time)
            .collect { event ->
                when(event) {
                    is LocationEvent -> {
                        tripManager.addLocation(event)
                    }
                    is AggregateCarConnectionEvent -> {
                        // A reconnect clears the pending parked-location candidates. A disconnect
                        // records the latest fresh location, if there is one, as a connection-loss
                        // candidate.
                        if(event.isConnected) {
                            tripManager.clearParkedLocationCandidates()
                        } else {
                            val location = lastRecentLocation(event.time)
                            if(location != null) {
                                tripManager.addCarConnectionLossLocation(location)
                            }
                        }
                    }
                    is SpeedEvent -> {
                        // Works like the connection branch: gaining vehicle speed clears the
                        // candidates, and losing it records a fresh location as a speed-loss
                        // candidate.
                        if(event.speed == Speed.Vehicle) {
                            tripManager.clearParkedLocationCandidates()
                        } else {
                            val location = lastRecentLocation(event.time)
                            if(location != null) {
                                tripManager.addVehicleSpeedLossLocation(location)
                            }

                        }
                    }
                    else -> { }
                }
            }
    }

    override suspend fun run() = coroutineScope {
        val lockObj = Mutex()

        // Holds the collector of the open trip, and is null while no trip runs.
        var tripJob: Job? = null
        stateRunner.state
            .filterNotNull()
            // skip states until the first driving one
            .dropWhile { it.state.isDriving.not() }
            .distinctUntilChangedBy { it.state.isDriving }
            .collect {
                lockObj.withLock {
                    if (it.state.isDriving) {
                        // startTrip runs before the collector is launched, so the trip exists
                        // before any event is added to it.
                        tripManager.startTrip(it.time)

                        // The collector is launched as a child of run's scope. It runs alongside
                        // state handling and is cancelled together with run.
                        tripJob = launch {
                            updateTrip(it.time)
                        }
                    } else {
                        // cancelAndJoin waits until the collector has stopped, so no event is
                        // added after endTrip.
                        tripJob?.cancelAndJoin()
                        tripJob = null
                        tripManager.endTrip(it.time)

                        // Purging happens only when a trip ends, after endTrip.
                        tripManager.purgeTrips(5L, 1.toDuration(DurationUnit.DAYS))
                    }
                }
            }
    }
}
