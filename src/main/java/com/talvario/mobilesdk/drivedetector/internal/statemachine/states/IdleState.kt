/*
 * Runs the idle phase of a drive-detection state machine: run starts the enabled activity,
 * step-count, step-detect and passive GPS requests, then suspends until one event justifies
 * leaving idle, and stops all four requests in a finally block. getNextState merges the event
 * source with the speed, car-connection and coarse-speed flows and maps each event through an
 * ordered chain of checks to a StateChange; the first change sent ends the wait. Geofence breaks
 * take their own path: recent on-foot or stepping beliefs can suppress them, and skip conditions
 * can send them to GpsBurst instead of UaBurst. All thresholds and toggles come from the Config
 * read from the configuration snapshot.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.ddTime
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.isDriving
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.UaRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepCountRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepDetectRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.isEnterInVehicle
import com.talvario.mobilesdk.drivedetector.internal.event.ActivityEvent
import com.talvario.mobilesdk.drivedetector.internal.event.AggregateCarConnectionEvent
import com.talvario.mobilesdk.drivedetector.internal.event.CoarseSpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.DummyEvent
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakEvent
import com.talvario.mobilesdk.drivedetector.internal.event.OnFootBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.SpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.StepCountBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.StepDetectBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.UatEvent
import com.talvario.mobilesdk.drivedetector.internal.event.after
import com.talvario.mobilesdk.drivedetector.internal.event.distance
import com.talvario.mobilesdk.drivedetector.internal.event.isConnected
import com.talvario.mobilesdk.drivedetector.internal.event.logWith
import com.talvario.mobilesdk.drivedetector.internal.event.reason
import com.talvario.mobilesdk.drivedetector.internal.event.stateChangeReason
import com.talvario.mobilesdk.drivedetector.internal.monitors.activity.ActivityMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeed
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootBelief
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.Speed
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.isRecentHighSpeed
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountBelief
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectBelief
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitor
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.statemachine.RunnableState
import com.talvario.mobilesdk.drivedetector.internal.statemachine.State
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChangeReason
import com.talvario.mobilesdk.drivedetector.internal.statemachine.stateChange
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import com.talvario.mobilesdk.drivedetector.internal.util.idleStateConfig
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.internal.util.uaBurstStateConfig
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

/**
 * Monitors are only read for their current values, while the requesters produce fresh requests on
 * each run; speedMonitor and timeProvider are also read directly inside the event loop.
 */
internal class IdleState(
    override val stateChange: StateChange,
    override val configurationSnapshot: ConfigurationSnapshot,
    val speedMonitor: SpeedMonitor,
    private val coarseSpeedMonitor: CoarseSpeedMonitor,
    private val aggregateCarConnectionMonitor: AggregateCarConnectionMonitor,
    private val onFootMonitor: OnFootMonitor,
    private val stepCountMonitor: StepCountMonitor,
    private val stepDetectMonitor: StepDetectMonitor,
    private val activityMonitor: ActivityMonitor,
    private val eventSource: EventSource,
    private val uaRequester: UaRequester,
    private val stepCountRequester: StepCountRequester,
    private val stepDetectRequester: StepDetectRequester,
    private val gpsRequester: GpsRequester,
    val timeProvider: TimeProvider,
    private val debugInfoSink: DebugInfoSink
) : RunnableState {
    /**
     * Each Enabled flag gates one request or one geofence check; every window is compared with the
     * gap between the current time and the timestamp of a belief or activity.
     */
    data class Config(
        val uaRequestEnabled: Boolean,
        val uaRequestInterval: Duration,
        val uaRequestActive: Boolean,

        val stepCountRequestEnabled: Boolean,
        val stepCountRequestInterval: Duration,

        val stepDetectRequestEnabled: Boolean,

        val passiveGpsRequestEnabled: Boolean,
        val gpsRequestInterval: Duration,

        val geofenceOnFootSuppressionEnabled: Boolean,
        val geofenceOnFootSuppressionWindow: Duration,
        val geofenceStepCountSuppressionEnabled: Boolean,
        val geofenceStepCountSuppressionWindow: Duration,
        val geofenceStepDetectSuppressionEnabled: Boolean,
        val geofenceStepDetectSuppressionWindow: Duration,
        val geofenceRecentDrivingCheckEnabled: Boolean,
        val geofenceRecentDrivingWindow: Duration,
        val geofenceRecentDrivingConfidence: Int,
        val geofenceLongDistanceCheckEnabled: Boolean,
        val geofenceLongDistance: Float,

        val minDrivingConfidence: Int
    ) {
        companion object {
            /**
             * With these values, a geofence break within 1 minute of an OnFoot or Stepping belief
             * is suppressed, step-detect requests and the long-distance check are off, and driving
             * activity is judged at confidence 60 in the main loop but at 50 in the recent-driving
             * skip check.
             */
            val DEFAULT = Config(
                uaRequestEnabled = true,
                uaRequestInterval = 15.minutes,
                uaRequestActive = true,
                stepCountRequestEnabled = true,
                stepCountRequestInterval = 30.seconds,
                stepDetectRequestEnabled = false,
                passiveGpsRequestEnabled = true,
                gpsRequestInterval = 15.seconds,
                geofenceOnFootSuppressionEnabled = true,
                geofenceOnFootSuppressionWindow = 1.minutes,
                geofenceStepCountSuppressionEnabled = true,
                geofenceStepCountSuppressionWindow = 1.minutes,
                geofenceStepDetectSuppressionEnabled = true,
                geofenceStepDetectSuppressionWindow = 1.minutes,
                geofenceRecentDrivingCheckEnabled = true,
                geofenceRecentDrivingWindow = 5.minutes,
                geofenceRecentDrivingConfidence = 50,
                geofenceLongDistanceCheckEnabled = false,
                geofenceLongDistance = 1000f,
                minDrivingConfidence = 60
            )
        }
    }

    private val log = logger("DD.IdleState")
    /**
     * Read once when the state is built, so every check in one instance sees the same values.
     */
    private val config = configurationSnapshot.sdkConfiguration.idleStateConfig
    /**
     * When false, every geofence break that escapes suppression goes to GpsBurst with the reason
     * "uaBurstDisabled".
     */
    private val uaBurstEnabled = configurationSnapshot.sdkConfiguration.uaBurstStateConfig.enabled

    /**
     * Returns the first matching label in the fixed order onFoot, stepCount, stepDetect, or null
     * to let the break through; a belief counts only when it holds the positive value and is no
     * older than its window.
     */
    private fun geofenceSuppressReason(time: DdTime): String? {
        if (config.geofenceOnFootSuppressionEnabled) {
            val belief = onFootMonitor.isOnFoot.value
            // Example: a belief stamped 50 seconds before time gives 50s <= 1 minute, so "onFoot"
            // is returned; one stamped 70 seconds before is ignored.
            if (belief.belief == OnFootBelief.OnFoot && time - belief.time <= config.geofenceOnFootSuppressionWindow) {
                return "onFoot"
            }
        }
        if (config.geofenceStepCountSuppressionEnabled) {
            val belief = stepCountMonitor.isStepping().value
            if (belief.belief == StepCountBelief.Stepping && time - belief.time <= config.geofenceStepCountSuppressionWindow) {
                return "stepCount"
            }
        }
        if (config.geofenceStepDetectSuppressionEnabled) {
            val belief = stepDetectMonitor.isStepping.value
            if (belief.belief == StepDetectBelief.Stepping && time - belief.time <= config.geofenceStepDetectSuppressionWindow) {
                return "stepDetect"
            }
        }
        // Reached when every enabled check fails or all three checks are disabled.
        return null
    }

    /**
     * channelFlow plus first() ends collection as soon as stateChange sends one value; events that
     * match no branch are dropped and the wait goes on.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun getNextState(): StateChange = channelFlow {
        // The merged stream passes through after(stateChange) and is prefixed with a DummyEvent
        // stamped with the entry time, so the chain below runs once on entry even before any
        // source emits.
        merge(
            eventSource.events,
            speedMonitor.speed,
            aggregateCarConnectionMonitor.connection,
            coarseSpeedMonitor.coarseSpeed
        ).after(stateChange).onStart { emit(DummyEvent(stateChange.time)) }.logWith(log::d).collect { newEvent ->
            if (speedMonitor.speed.value.isRecentHighSpeed(timeProvider)) {
                // This check reads the monitor's current value, not the event, so a recent high
                // speed overrides every other branch, including for the dummy event.
                stateChange(log, newEvent, State.Flying, StateChangeReason.SpeedHigh)
            } else if (newEvent is GeofenceBreakEvent) {
                // A geofence break may send nothing when suppressed, which leaves the loop
                // waiting.
                handleGeofenceBreak(newEvent)
            } else if (newEvent is ActivityEvent && newEvent.payload.isDriving(config.minDrivingConfidence)) {
                // The activity must pass minDrivingConfidence, 60 by default.
                stateChange(log, newEvent, State.GpsBurst, StateChangeReason.ActivityDriving)
            } else if (newEvent is UatEvent && newEvent.payload.isEnterInVehicle()) {
                stateChange(log, newEvent, State.GpsBurst, StateChangeReason.UatEnterInVehicle)
            } else if (newEvent is SpeedEvent && newEvent.speed == Speed.Vehicle) {
                // Only Speed.Vehicle leads straight to Driving; other speed values fall through
                // and are ignored.
                stateChange(log, newEvent, State.Driving, StateChangeReason.SpeedVehicle)
            } else if (newEvent is CoarseSpeedEvent && newEvent.coarseSpeed == CoarseSpeed.Ambiguous) {
                // An ambiguous coarse speed goes to GpsBurst, while Vehicle and High below go
                // directly to Driving and Flying.
                stateChange(log, newEvent, State.GpsBurst, StateChangeReason.CoarseSpeedAmbiguous)
            } else if (newEvent is CoarseSpeedEvent && newEvent.coarseSpeed == CoarseSpeed.Vehicle) {
                stateChange(log, newEvent, State.Driving, StateChangeReason.CoarseSpeedVehicle)
            } else if (newEvent is CoarseSpeedEvent && newEvent.coarseSpeed == CoarseSpeed.High) {
                stateChange(log, newEvent, State.Flying, StateChangeReason.CoarseSpeedHigh)
            } else if (newEvent is AggregateCarConnectionEvent && newEvent.isConnected) {
                // A connected event with a null reason sends nothing, so idle continues.
                newEvent.reason?.let { stateChange(log, newEvent, State.GpsBurst, it) }
            }
        }
    }.first()

    /**
     * Runs as a ProducerScope extension so stateChange can send into the channel that getNextState
     * is waiting on; the checks use timeProvider's current time rather than the event's own time.
     */
    internal suspend fun ProducerScope<StateChange>.handleGeofenceBreak(newEvent: GeofenceBreakEvent) {
        val time = timeProvider.now()
        val geofenceSuppressionReason = geofenceSuppressReason(time)
        // A suppressed break is only logged and pushed to the debug sink; no state change is sent.
        if (geofenceSuppressionReason != null) {
            debugInfoSink.pushEvent("SuppressedGeofence ($geofenceSuppressionReason)")
            log.i("Suppressed geofence break", mapOf("reason" to geofenceSuppressionReason))
        } else {
            // Both outcomes below map the geofence reason through stateChangeReason, so only the
            // target state differs: GpsBurst when a skip reason exists, UaBurst otherwise.
            val skipUaBurstReason = skipUaBurstReason(newEvent, time)
            if (skipUaBurstReason != null) {
                log.i("Skipping UaBurst", mapOf("reason" to skipUaBurstReason))
                debugInfoSink.pushEvent("SkipUaBurst ($skipUaBurstReason)")
                stateChange(log, newEvent, State.GpsBurst, newEvent.reason.stateChangeReason)
            } else {
                stateChange(log, newEvent, State.UaBurst, newEvent.reason.stateChangeReason)
            }
        }
    }

    /**
     * Returns the first matching label in the order recentDrivingActivity, longDistance,
     * uaBurstDisabled, activityUnavailable, so this order decides which label is logged when
     * several conditions hold.
     */
    private fun skipUaBurstReason(newEvent: GeofenceBreakEvent, time: DdTime): String? {
        if (config.geofenceRecentDrivingCheckEnabled) {
            val event = activityMonitor.activity.value
            // Needs a current activity with a payload that is no older than the window and driving
            // at geofenceRecentDrivingConfidence; by default, a driving payload 3 minutes old that
            // passes confidence 50 gives "recentDrivingActivity".
            if (event?.payload != null && time - event.payload.ddTime <= config.geofenceRecentDrivingWindow && event.payload.isDriving(config.geofenceRecentDrivingConfidence)) {
                return "recentDrivingActivity"
            }
        }
        if (config.geofenceLongDistanceCheckEnabled) {
            // A null distance never triggers; with the default limit, 1500 gives "longDistance"
            // and exactly 1000 does not, because the comparison is strict.
            if (newEvent.distance?.let { it > config.geofenceLongDistance } == true) {
                return "longDistance"
            }
        }
        if (!uaBurstEnabled) {
            return "uaBurstDisabled"
        }
        // A requester that is not working yields "activityUnavailable" even when UaBurst is
        // enabled.
        if (!uaRequester.isWorking()) {
            return "activityUnavailable"
        }
        // Null sends the break to UaBurst.
        return null
    }

    /**
     * All four requests are created before the try block but only the enabled ones are started;
     * the finally block stops all four, including any that were never started, in the reverse
     * order of starting.
     */
    override suspend fun run(): StateChange {
        val uaRequest = uaRequester.newRequest()
        val stepCountRequest = stepCountRequester.newRequest()
        val stepDetectRequest = stepDetectRequester.newRequest()
        val gpsRequest = gpsRequester.newRequest()
        return try {
            if (config.uaRequestEnabled) {
                uaRequest.start(config.uaRequestInterval, config.uaRequestActive)
            }
            if (config.stepCountRequestEnabled) {
                stepCountRequest.start(config.stepCountRequestInterval)
            }
            if (config.stepDetectRequestEnabled) {
                stepDetectRequest.start()
            }
            if (config.passiveGpsRequestEnabled) {
                // Passive GPS runs at gpsRequestInterval, 15 seconds by default.
                gpsRequest.start(config.gpsRequestInterval, false)
            }
            // Suspends until the first state change; a cancellation here also runs the finally
            // block, so the requests are stopped on that path too.
            getNextState()
        } finally {
            gpsRequest.stop()
            stepDetectRequest.stop()
            stepCountRequest.stop()
            uaRequest.stop()
        }
    }
}
