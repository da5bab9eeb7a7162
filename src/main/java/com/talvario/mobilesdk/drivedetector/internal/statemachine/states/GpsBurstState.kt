/*
 * Runs one state of the drive detector's state machine: while GPS, activity and step sensors
 * sample at a burst rate, it waits for the first decisive signal and returns the next state, which
 * is Driving, Flying or Idle. run() holds a wakelock and starts the sensor requests, then suspends
 * in getNextState() until a StateChange is emitted. Its finally block stops every request and
 * releases the wakelock. getNextState() merges raw events with monitor flows and reacts to each
 * one. It keeps an Idle timeout whose length is recomputed from local flags and the car
 * connection, and suppressActivityReason() can hold back activity-based drive starts.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states

import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.UaRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepCountRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepDetectRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.isEnterInVehicle
import com.talvario.mobilesdk.drivedetector.internal.event.AggregateCarConnectionEvent
import com.talvario.mobilesdk.drivedetector.internal.event.CoarseSpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.DriveStartActivityBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.DummyEvent
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakEvent
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.event.OnFootBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.SpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.UatEvent
import com.talvario.mobilesdk.drivedetector.internal.event.after
import com.talvario.mobilesdk.drivedetector.internal.event.isConnected
import com.talvario.mobilesdk.drivedetector.internal.event.logWith
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeed
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootBelief
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.Speed
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.isRecentHighSpeed
import com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity.DriveStartActivityBelief
import com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity.DriveStartActivityMonitor
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.statemachine.RunnableState
import com.talvario.mobilesdk.drivedetector.internal.statemachine.State
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChangeReason
import com.talvario.mobilesdk.drivedetector.internal.statemachine.isActivityBased
import com.talvario.mobilesdk.drivedetector.internal.statemachine.stateChange
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import com.talvario.mobilesdk.drivedetector.internal.util.gpsBurstStateConfig
import com.talvario.mobilesdk.drivedetector.internal.util.launchTimeout
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.internal.util.restartLongest
import com.talvario.mobilesdk.drivedetector.internal.util.uaBurstStateConfig
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakelockRequester
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

/**
 * A new instance serves one entry into this state, and stateChange is the transition that led
 * here; its time and reason feed event filtering, the dummy start event and the activity lockout.
 */
internal class GpsBurstState(override val stateChange: StateChange,
                             override val configurationSnapshot: ConfigurationSnapshot,
                             private val speedMonitor: SpeedMonitor,
                             private val coarseSpeedMonitor: CoarseSpeedMonitor,
                             private val aggregateCarConnectionMonitor: AggregateCarConnectionMonitor,
                             private val driveStartActivityMonitor: DriveStartActivityMonitor,
                             private val onFootMonitor: OnFootMonitor,
                             private val timeProvider: TimeProvider,
                             private val eventSource: EventSource,
                             private val uaRequester: UaRequester,
                             private val stepCountRequester: StepCountRequester,
                             private val stepDetectRequester: StepDetectRequester,
                             private val gpsRequester: GpsRequester,
                             private val wakelockRequester: WakelockRequester) : RunnableState {

    /**
     * Tuning read from the SDK configuration through gpsBurstStateConfig, covering the Idle
     * timeouts, the sensor request intervals and whether step sensors run, and the lockout on
     * activity-based drive starts.
     */
    data class Config(
            val timeoutWithActiveConnection: Duration,
            val timeoutWithoutActiveConnection: Duration,
            val uaRequestInterval: Duration,
            val stepCountRequestEnabled: Boolean,
            val stepCountRequestInterval: Duration,
            val stepDetectRequestEnabled: Boolean,
            val gpsRequestInterval: Duration,
            val activityLockout: Duration,
            val timeoutWithoutAnyLocationEnabled: Boolean,
            val timeoutWithoutAnyLocation: Duration,
            val timeoutWithoutAnySpeedEnabled: Boolean,
            val timeoutWithoutAnySpeed: Duration
    ) {
        companion object {
            /**
             * With these defaults, on entry with no car connection and no location or speed seen
             * yet, the timeout candidates are 1, 5 and 5 minutes, so the Idle timeout is 5
             * minutes.
             */
            val DEFAULT = Config(timeoutWithActiveConnection = 3.minutes,
                    timeoutWithoutActiveConnection = 1.minutes,
                    uaRequestInterval = 0.seconds,
                    stepCountRequestEnabled = true,
                    stepCountRequestInterval = 5.seconds,
                    stepDetectRequestEnabled = true,
                    gpsRequestInterval = 1.seconds,
                    activityLockout = 30.seconds,
                    timeoutWithoutAnyLocationEnabled = true,
                    timeoutWithoutAnyLocation = 5.minutes,
                    timeoutWithoutAnySpeedEnabled = true,
                    timeoutWithoutAnySpeed = 5.minutes)
        }
    }

    private val log = logger("DD.GpsBurstState")
    /**
     * Both values are read once, at construction, so configuration changes during this state's run
     * are not picked up.
     */
    private val config = configurationSnapshot.sdkConfiguration.gpsBurstStateConfig
    /**
     * When true, a geofence break extends the Idle timeout by restarting it; otherwise geofence
     * breaks are ignored here.
     */
    private val uaBurstEnabled = configurationSnapshot.sdkConfiguration.uaBurstStateConfig.enabled

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun getNextState(): StateChange = channelFlow {
        // These labels are passed to restartLongest with each duration; the entry without a
        // connection is labelled "default" and its duration is never null, so at least one timeout
        // is always active.
        val timeoutWithoutLocationLong = "timeoutWithoutLocation"
        val timeoutWithoutSpeedLong = "timeoutWithoutSpeed"
        val timeoutWithActiveConnectionLong = "timeoutWithActiveConnection"
        val timeoutWithoutActiveConnectionLong = "default"
        // These flags only go from false to true; once set, the matching 5-minute entry drops out
        // of timeouts(), which can shorten the Idle timeout.
        var locationSeen = false
        var speedSeen = false
        // Falls back to Idle once the longest of the active timeouts runs out.
        val timeout = launchTimeout {
            log.d("Timeout")
            val time = timeProvider.now()
            // Sending Idle into the channelFlow completes first() below, which cancels the event
            // collection.
            stateChange(this@channelFlow, time, State.Idle, StateChangeReason.Timeout)
        }

        // Rebuilt on every call from the current flags and the current connection value. Example
        // with defaults: once a location and a non-None speed have been seen and a car is
        // connected, the entries are 1 min, null, null and 3 min, giving a 3-minute timeout.
        fun timeouts() =
            listOf(timeoutWithoutActiveConnectionLong to config.timeoutWithoutActiveConnection,
                    timeoutWithoutLocationLong to (if (config.timeoutWithoutAnyLocationEnabled && !locationSeen) config.timeoutWithoutAnyLocation else null),
                    timeoutWithoutSpeedLong to (if (config.timeoutWithoutAnySpeedEnabled && !speedSeen) config.timeoutWithoutAnySpeed else null),
                    timeoutWithActiveConnectionLong to (if (aggregateCarConnectionMonitor.connection.value.isConnected()) config.timeoutWithActiveConnection else null))

        // Started before collection begins, so the state still falls back to Idle if no event ever
        // arrives.
        timeout.restartLongest("enterState", log, timeouts())

        // shareIn with SharingStarted.Eagerly starts collecting the merged upstream at once in the
        // channelFlow scope, with no replay. The recent-high-speed check runs before the type
        // dispatch, so Flying wins over every event, including the dummy start event.
        merge(
                eventSource.events,
                speedMonitor.speed,
                coarseSpeedMonitor.coarseSpeed,
                aggregateCarConnectionMonitor.connection,
                driveStartActivityMonitor.driveStartActivityBelief,
                onFootMonitor.isOnFoot)
                .after(stateChange)
                .onStart {
                    // a first event makes the checks below run right after entering the state.
                    emit(DummyEvent(stateChange.time))
                }
                .shareIn(this, SharingStarted.Eagerly, replay = 0)
                .logWith(log::d)
                .collect { event ->
                    if (speedMonitor.speed.value.isRecentHighSpeed(timeProvider)) {
                        // this has very high precedence, so check for it on every update.
                        stateChange(this@channelFlow, log, event, State.Flying, StateChangeReason.SpeedHigh)
                    } else when (event) {
                        is GeofenceBreakEvent -> if (uaBurstEnabled) timeout.restartLongest("geofenceBreak", log, timeouts())
                        is UatEvent -> {
                            // Only enter-in-vehicle payloads matter; any other UAT event is
                            // ignored.
                            if (event.payload.isEnterInVehicle) {
                                // Unless suppressed, this is a direct move to Driving, with the
                                // suppression reason logged instead.
                                val suppressedReason = suppressActivityReason(event.time)
                                if (suppressedReason == null) {
                                    stateChange(this@channelFlow, log, event, State.Driving, StateChangeReason.UatEnterInVehicle)
                                } else {
                                    log.i("Suppressed activity", mapOf("event" to event.toString(), "reason" to suppressedReason))
                                }
                            }
                        }
                        is DriveStartActivityBeliefEvent -> if (event.belief == DriveStartActivityBelief.Driving) {
                            // Same suppression rule as for UAT: a Driving belief is dropped while
                            // speed is Low or during the activity lockout.
                            val suppressedReason = suppressActivityReason(event.time)
                            if (suppressedReason == null) {
                                stateChange(this@channelFlow, log, event, State.Driving, StateChangeReason.DriveStartActivityDriving)
                            } else {
                                log.i("Suppressed activity", mapOf("event" to event.toString(), "reason" to suppressedReason))
                            }
                        }
                        is OnFootBeliefEvent -> if (event.belief == OnFootBelief.OnFoot) {
                            // An on-foot belief goes straight to Idle with no suppression check.
                            stateChange(this@channelFlow, log, event, State.Idle, StateChangeReason.OnFoot)
                        }
                        is SpeedEvent -> {
                            // Handled once: the first speed other than None removes the no-speed
                            // timeout entry and restarts the timer, and a Vehicle speed still
                            // leads to Driving below.
                            if (config.timeoutWithoutAnySpeedEnabled && !speedSeen && event.speed != Speed.None) {
                                speedSeen = true
                                timeout.restartLongest("speedSeen", log, timeouts())
                            }

                            if (event.speed == Speed.Vehicle) {
                                stateChange(this@channelFlow, log, event, State.Driving, StateChangeReason.SpeedVehicle)
                            }
                        }
                        is CoarseSpeedEvent -> {
                            // Vehicle leads to Driving and High leads to Flying; any other coarse
                            // speed leaves the state unchanged.
                            if (event.coarseSpeed == CoarseSpeed.Vehicle) {
                                stateChange(this@channelFlow, log, event, State.Driving, StateChangeReason.CoarseSpeedVehicle)
                            } else if (event.coarseSpeed == CoarseSpeed.High) {
                                stateChange(this@channelFlow, log, event, State.Flying, StateChangeReason.CoarseSpeedHigh)
                            }
                        }
                        is AggregateCarConnectionEvent -> {
                            // Each connection update restarts the timer so the 3-minute entry is
                            // added or removed according to whether a car is connected now.
                            timeout.restartLongest("aggregateCarConnection", log, timeouts())
                        }
                        is LocationEvent -> {
                            // The first location removes the no-location entry; later locations do
                            // nothing here.
                            if (config.timeoutWithoutAnyLocationEnabled && !locationSeen) {
                                locationSeen = true
                                timeout.restartLongest("locationSeen", log, timeouts())
                            }
                        }
                    }
                }
    }.first() // note that first() will cancel the rest of the flow.

    /**
     * Checks the reason this state was entered, and what external conditions are true, whether a
     * new drive start event should be suppressed.
     */
    private fun suppressActivityReason(eventTime: DdTime): String? {
        // Speed Low takes precedence and is judged from the monitor's current value, not the event
        // time. The lockout applies only when this state was entered for an activity-based reason.
        // Example with the default 30-second lockout: an event 20 seconds after entry returns
        // "activityLockout", while one 40 seconds after returns null.
        return if (speedMonitor.speed.value.speed == Speed.Low) {
            "speedLow"
        } else if (stateChange.reason.isActivityBased
            && eventTime - stateChange.time < config.activityLockout) {
            "activityLockout"
        } else {
            null
        }
    }

    /**
     * All requests are created before the try block, so the finally block can stop each of them,
     * even those whose start was skipped by config.
     */
    override suspend fun run(): StateChange {
        val wakelockRequest = wakelockRequester.newRequest()
        val uaRequest = uaRequester.newRequest()
        val stepCountRequest = stepCountRequester.newRequest()
        val stepDetectRequest = stepDetectRequester.newRequest()
        val gpsRequest = gpsRequester.newRequest()
        try {
            wakelockRequest.acquire()
            // The UA interval defaults to 0 seconds.
            uaRequest.start(config.uaRequestInterval, true)
            // Step counting and step detection start only when enabled, but both are stopped in
            // finally either way.
            if (config.stepCountRequestEnabled) {
                stepCountRequest.start(config.stepCountRequestInterval)
            }
            if (config.stepDetectRequestEnabled) {
                stepDetectRequest.start()
            }
            gpsRequest.start(config.gpsRequestInterval, true)
            // Suspends until the first state change is emitted; cancellation of this coroutine
            // also reaches the finally block.
            return getNextState()
        } finally {
            // Requests stop in reverse order of starting, and the wakelock is released last, after
            // every sensor request has stopped.
            gpsRequest.stop()
            stepDetectRequest.stop()
            stepCountRequest.stop()
            uaRequest.stop()
            wakelockRequest.release()
        }
    }
}
