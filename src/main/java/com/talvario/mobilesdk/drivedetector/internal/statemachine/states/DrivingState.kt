/*
 * DrivingState runs while a drive is in progress and decides which state comes next. run acquires
 * a wakelock and starts activity, step, and GPS requests, then suspends in getNextState and stops
 * everything in finally. getNextState merges events with the outputs of the stationary, drive-end,
 * speed and coarse-speed monitors. High speed leads to Flying, while a stationary or not-driving
 * belief leads to Idle. Evidence of driving restarts a timeout, and if the timeout fires the state
 * moves to Idle. The first StateChange sent into the channelFlow is returned through first(),
 * which cancels the flow and every coroutine launched in it.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states

import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.UaRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.isDriving
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepCountRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepDetectRequester
import com.talvario.mobilesdk.drivedetector.internal.event.ActivityEvent
import com.talvario.mobilesdk.drivedetector.internal.event.AggregateCarConnectionEvent
import com.talvario.mobilesdk.drivedetector.internal.event.CoarseSpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.DriveEndActivityBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.DummyEvent
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.event.SpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.StationaryBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.after
import com.talvario.mobilesdk.drivedetector.internal.event.isConnected
import com.talvario.mobilesdk.drivedetector.internal.event.logWith
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeed
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity.DriveEndActivityBelief
import com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity.DriveEndActivityMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.Speed
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.stationary.StationaryBelief
import com.talvario.mobilesdk.drivedetector.internal.monitors.stationary.StationaryMonitor
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.statemachine.RunnableState
import com.talvario.mobilesdk.drivedetector.internal.statemachine.State
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChangeReason
import com.talvario.mobilesdk.drivedetector.internal.statemachine.stateChange
import com.talvario.mobilesdk.drivedetector.internal.util.drivingStateConfig
import com.talvario.mobilesdk.drivedetector.internal.util.isHighAccuracy
import com.talvario.mobilesdk.drivedetector.internal.util.launchTimeout
import com.talvario.mobilesdk.drivedetector.internal.util.locationThresholds
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakelockRequester
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Driving state.
 * This is the state while a drive is in progress, until it ends on timeout, stationarity,
 * a not-driving activity belief or a too high speed.
 *
 * @property stateChange reason why this state started
 */
internal class DrivingState(
    override val stateChange: StateChange,
    override val configurationSnapshot: ConfigurationSnapshot,
    private val aggregateCarConnectionMonitor: AggregateCarConnectionMonitor,
    private val speedMonitor: SpeedMonitor,
    private val coarseSpeedMonitor: CoarseSpeedMonitor,
    private val timeProvider: TimeProvider,
    private val eventSource: EventSource,
    private val stationaryMonitorFactory: StationaryMonitor.Factory,
    private val driveEndActivityMonitorFactory: DriveEndActivityMonitor.Factory,
    private val uaRequester: UaRequester,
    private val stepCountRequester: StepCountRequester,
    private val stepDetectRequester: StepDetectRequester,
    private val gpsRequester: GpsRequester,
    private val wakelockRequester: WakelockRequester,
) : RunnableState {
    internal val log = logger("DD.DrivingState")

    /**
     * A computed getter, so every access reads the current snapshot's driving-state section rather
     * than a value cached at construction.
     */
    private val config
        get() = configurationSnapshot.sdkConfiguration.drivingStateConfig

    private suspend fun getNextState() = channelFlow {
        // shareIn with SharingStarted.Eagerly and replay 0 starts one upstream collection at once
        // in the channelFlow scope. Both monitors and the collector below share that collection.
        // Events emitted before a subscriber attaches are not replayed to it.
        val eventChannel = merge(
            eventSource.events,
            aggregateCarConnectionMonitor.connection,
        ).after(stateChange)
            .shareIn(this, SharingStarted.Eagerly, 0)

        // Both monitors are created in the channelFlow scope, so they are cancelled together with
        // it once first() receives a state change.
        val stationaryMonitor = stationaryMonitorFactory.create(this, eventChannel, config.stationaryMonitorConfig)
        val stationary = stationaryMonitor.isStationary
        val speed = speedMonitor.speed
        // When the timeout fires, there is no triggering event to take a time from, so the change
        // to Idle is stamped with timeProvider.now().
        val timeout = launchTimeout {
            log.d("Timeout")
            stateChange(this, timeProvider.now(), State.Idle, StateChangeReason.Timeout)
        }

        val endDriveMonitor = driveEndActivityMonitorFactory.create(this, eventChannel, config.driveEndMonitorConfig)
        val driveEndActivityFlow = endDriveMonitor.belief

        // Arms the timeout for the first time. By DEFAULT this is 5 minutes if a car connection is
        // active right now, else 3 minutes.
        timeout.restart(timeout())
        launch {
            // Every source feeds one collector, so the checks below run one event at a time. The
            // DummyEvent carrying the state-change time is emitted before any real event.
            merge(eventChannel, stationary, speed, coarseSpeedMonitor.coarseSpeed, driveEndActivityFlow)
                .onStart { emit(DummyEvent(stateChange.time)) }
                .logWith(log::d)
                .collect { event ->
                    when {
                        // The when takes only the first matching branch. Each branch either
                        // requests a state change, restarts the timeout, or does nothing.
                        event is SpeedEvent && event.speed == Speed.High -> {
                            stateChange(this@channelFlow, log, event, State.Flying, StateChangeReason.SpeedHigh)
                        }

                        // Only a high-accuracy fix with a reported speed at or above
                        // vehicleSpeedMps counts as driving evidence. Other locations leave the
                        // timeout running.
                        event is LocationEvent && event.payload.isHighAccuracyVehicleOrHighSpeed() -> {
                            timeout.restart(timeout())
                        }

                        event is CoarseSpeedEvent -> {
                            // Vehicle-level coarse speed restarts the timeout and High leads to
                            // Flying. Every other CoarseSpeed value is ignored.
                            when (event.coarseSpeed) {
                                CoarseSpeed.Vehicle -> timeout.restart(timeout())
                                CoarseSpeed.High -> stateChange(this@channelFlow, log, event, State.Flying, StateChangeReason.CoarseSpeedHigh)
                                else -> {}
                            }
                        }

                        // With DEFAULT, an activity update restarts the timeout only when
                        // isDriving accepts it at a minimum confidence of 85.
                        event is ActivityEvent && event.payload.isDriving(config.minDrivingConfidence) -> {
                            timeout.restart(timeout())
                        }

                        // Only the NotDriving belief ends the drive here. Other drive-end beliefs
                        // fall through without effect.
                        event is DriveEndActivityBeliefEvent && event.belief == DriveEndActivityBelief.NotDriving -> {
                            stateChange(this@channelFlow, log, event, State.Idle, StateChangeReason.DriveEndActivityNotDriving)
                        }

                        event is StationaryBeliefEvent && event.belief == StationaryBelief.Stationary -> {
                            stateChange(this@channelFlow, log, event, State.Idle, StateChangeReason.Stationary)
                        }

                        // Any connection event restarts the timeout, whether it reports connected
                        // or disconnected. timeout() reads the current connection value, so the
                        // new duration follows the latest state.
                        event is AggregateCarConnectionEvent -> {
                            timeout.restart(timeout())
                        }
                    }
                }
        }

        // Keep the flow open until the first state change is emitted.
        awaitCancellation()
    }.first()

    /**
     * Example: with accuracy within thresholds, a speed of 5.0 m/s passes the DEFAULT 4.02 limit,
     * but 3.5 m/s does not. A fix without a speed never passes.
     */
    private fun OsLocation.isHighAccuracyVehicleOrHighSpeed() =
        isHighAccuracy(configurationSnapshot.sdkConfiguration.locationThresholds) && hasSpeed() && speed >= config.vehicleSpeedMps

    /**
     * The duration is chosen at each restart, not once. A connection that appears or drops only
     * changes the duration at the next restart.
     */
    private fun timeout() = if (aggregateCarConnectionMonitor.connection.value.isConnected) {
        config.timeoutWithActiveConnection
    } else {
        config.timeoutWithoutActiveConnection
    }

    /**
     * Tuning for this state. The request fields are used by run, and the timeout, speed and
     * confidence fields are used by getNextState.
     */
    data class Config(
        val timeoutWithActiveConnection: Duration,
        val timeoutWithoutActiveConnection: Duration,

        val uaRequestInterval: Duration,

        val stepCountRequestEnabled: Boolean,
        val stepCountRequestInterval: Duration,

        val stepDetectRequestEnabled: Boolean,

        val gpsRequestInterval: Duration,
        val gpsRequestActive: Boolean,

        val stationaryMonitorConfig: StationaryMonitor.Config,
        val driveEndMonitorConfig: DriveEndActivityMonitor.Config,

        val vehicleSpeedMps: Float,
        val minDrivingConfidence: Int,
    ) {
        companion object {
            /**
             * Default values. The timeout is longer with an active car connection. Step-count
             * polling runs faster than activity and GPS polling.
             */
            val DEFAULT = Config(
                timeoutWithActiveConnection = 5.minutes,
                timeoutWithoutActiveConnection = 3.minutes,

                uaRequestInterval = 10.seconds,

                stepCountRequestEnabled = true,
                stepCountRequestInterval = 5.seconds,

                stepDetectRequestEnabled = true,

                gpsRequestInterval = 10.seconds,
                gpsRequestActive = true,

                stationaryMonitorConfig = StationaryMonitor.Config.DEFAULT,
                driveEndMonitorConfig = DriveEndActivityMonitor.Config.DEFAULT,

                vehicleSpeedMps = 4.02f,
                minDrivingConfidence = 85,
            )
        }
    }

    /**
     * All requests are created before the try, so the finally block can stop every one of them.
     * This includes requests whose start was skipped because they are disabled, and requests left
     * unstarted when an earlier start threw.
     */
    override suspend fun run(): StateChange {
        val wakelockRequest = wakelockRequester.newRequest()
        val uaRequest = uaRequester.newRequest()
        val stepCountRequest = stepCountRequester.newRequest()
        val stepDetectRequest = stepDetectRequester.newRequest()
        val gpsRequest = gpsRequester.newRequest()
        try {
            with(config) {
                // The wakelock is acquired first and released last in the finally block, so it
                // covers all request setup and teardown.
                wakelockRequest.acquire()

                // The activity request always runs in active mode, unlike the GPS request, whose
                // mode comes from gpsRequestActive.
                uaRequest.start(uaRequestInterval, active = true)
                if (stepCountRequestEnabled) {
                    stepCountRequest.start(stepCountRequestInterval)
                }
                if (stepDetectRequestEnabled) {
                    stepDetectRequest.start()
                }
                gpsRequest.start(gpsRequestInterval, gpsRequestActive)
            }

            // Suspends until the first state change is produced. The finally block runs after it
            // returns or when the caller is cancelled.
            return getNextState()
        } finally {
            // Requests are stopped in the reverse order of their start.
            gpsRequest.stop()
            stepDetectRequest.stop()
            stepCountRequest.stop()
            uaRequest.stop()
            wakelockRequest.release()
        }
    }
}
