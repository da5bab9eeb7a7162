/*
 * A drive-detection state that, while running, keeps the device awake, requests activity updates
 * and, if the config allows, step and passive GPS updates, and then waits for the first state
 * change that getNextState produces. The finally block in run stops every request and releases the
 * wake lock, whichever way the wait ends. getNextState merges event flows from the event source
 * and several monitors, and checks each event for recent high speed before applying its own rule.
 * A timer armed with config.timeout ends the wait if no event decides first. It chooses Idle or
 * GpsBurst from flags that the collector sets as step and on-foot events arrive.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states

import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.UaRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.isDriving
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepCountRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepDetectRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.isEnterInVehicle
import com.talvario.mobilesdk.drivedetector.internal.event.ActivityEvent
import com.talvario.mobilesdk.drivedetector.internal.event.AggregateCarConnectionEvent
import com.talvario.mobilesdk.drivedetector.internal.event.CoarseSpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.DriveStartActivityBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.DummyEvent
import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource
import com.talvario.mobilesdk.drivedetector.internal.event.OnFootBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.SpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.StepCountBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.StepDetectBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.UatEvent
import com.talvario.mobilesdk.drivedetector.internal.event.after
import com.talvario.mobilesdk.drivedetector.internal.event.getReason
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
import com.talvario.mobilesdk.drivedetector.internal.util.getUaBurstStateConfig
import com.talvario.mobilesdk.drivedetector.internal.util.launchTimeout
import com.talvario.mobilesdk.drivedetector.internal.util.mergeNotNull
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakelockRequester
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

/**
 * Requests and listens for UAs and looks for a driving signal within [Config.timeout].
 * A driving signal transitions to GpsBurst, vehicle speed to Driving and high speed to Flying.
 * On timeout, transitions to Idle or GpsBurst depending on what was seen and on the [Config].
 *
 * @see Config
 */
internal class UaBurstState(
    override val stateChange: StateChange,
    override val configurationSnapshot: ConfigurationSnapshot,
    private val speedMonitor: SpeedMonitor,
    private val coarseSpeedMonitor: CoarseSpeedMonitor,
    private val aggregateCarConnectionMonitor: AggregateCarConnectionMonitor,
    private val driveStartActivityMonitor: DriveStartActivityMonitor,
    private val onFootMonitor: OnFootMonitor,
    private val stepCountMonitor: StepCountMonitor,
    private val stepDetectMonitor: StepDetectMonitor,
    private val timeProvider: TimeProvider,
    private val eventSource: EventSource,
    private val uaRequester: UaRequester,
    private val stepCountRequester: StepCountRequester,
    private val stepDetectRequester: StepDetectRequester,
    private val gpsRequester: GpsRequester,
    private val wakelockRequester: WakelockRequester
) : RunnableState {

    private val log = logger("DD.UaBurstState")
    /**
     * Read once, when the state is built, from the snapshot it was given. A later configuration
     * change does not affect a running instance.
     */
    private val config = configurationSnapshot.sdkConfiguration.getUaBurstStateConfig()

    /**
     * Suspends until getNextState yields a transition, and hands that StateChange to the state
     * machine. Cancellation or an exception still goes through the finally block.
     */
    override suspend fun run(): StateChange {
        // All requests are created before the try, so finally can call stop on each of them. This
        // includes requests the config left unstarted, so stop must accept a request that was
        // never started.
        val wakelockRequest = wakelockRequester.newRequest()
        val uaRequest = uaRequester.newRequest()
        val stepCountRequest = stepCountRequester.newRequest()
        val stepDetectRequest = stepDetectRequester.newRequest()
        val locationRequest = gpsRequester.newRequest()

        try {
            // Acquire a wake lock.
            wakelockRequest.acquire()

            // Activity updates are started in every case. Only the step and GPS requests below
            // depend on config flags.
            uaRequest.start(config.uaRequestInterval, active = true)

            // The Enabled flags only decide whether sensor data is requested. The matching consume
            // flags independently decide whether the monitors' beliefs are listened to.
            if (config.stepCountRequestEnabled) {
                stepCountRequest.start(config.stepCountRequestInterval)
            }

            if (config.stepDetectRequestEnabled) {
                stepDetectRequest.start()
            }

            if (config.passiveGpsRequestEnabled) {
                locationRequest.start(config.gpsRequestInterval, quickStart = false)
            }

            // getNextState is returned from inside the try, so all requests stay active for the
            // whole time the state is waiting.
            return getNextState()
        } finally {
            // Teardown runs in the reverse order of start-up. The wake lock is released last, so
            // the device stays awake until every request has stopped.
            locationRequest.stop()
            stepDetectRequest.stop()
            stepCountRequest.stop()
            uaRequest.stop()
            wakelockRequest.release()
        }
    }

    /**
     * channelFlow combined with first() returns the first StateChange sent by either the timeout
     * or the collector. Receiving it cancels the flow's scope, which stops both the timer and the
     * merged collection.
     */
    private suspend fun getNextState(): StateChange = channelFlow {
        // The collector sets these flags and the timeout lambda reads them when it fires. They
        // only record what was seen and never end the state early by themselves.
        var onFootSeen = false
        var stepCountSeen = false
        var stepDetectSeen = false
        var activitySeen = false

        // The timer is armed once, for config.timeout (1 minute by default). Events do not restart
        // it.
        launchTimeout {
            log.i("Timeout", mapOf(
                "onFootSeen" to "$onFootSeen",
                "stepCountSeen" to "$stepCountSeen",
                "stepDetectSeen" to "$stepDetectSeen",
                "activitySeen" to "$activitySeen"))
            // When several flags are set, the priority is onFoot, then stepCount, then stepDetect.
            // For example, if both stepCount and stepDetect were seen, the reason is StepCount and
            // the next state is Idle.
            val reason = when {
                onFootSeen -> StateChangeReason.OnFoot
                stepCountSeen -> StateChangeReason.StepCount
                stepDetectSeen -> StateChangeReason.StepDetect
                else -> StateChangeReason.Timeout
            }
            // With the defaults (noActivityCheck true, timeoutExitsToIdle false), a timeout always
            // goes to GpsBurst unless stepping or on-foot was seen. If timeoutExitsToIdle were
            // true, a timeout after a non-driving ActivityEvent would go to Idle. A timeout with
            // no ActivityEvent at all would still go to GpsBurst, because noActivityCheck is
            // tested first.
            val timeoutState = when {
                onFootSeen || stepCountSeen || stepDetectSeen -> State.Idle
                config.noActivityCheck && !activitySeen -> State.GpsBurst
                config.timeoutExitsToIdle -> State.Idle
                else -> State.GpsBurst
            }
            // No event triggers a timeout, so it is stamped with the current time from
            // timeProvider instead of an event's time.
            stateChange(this@channelFlow, timeProvider.now(), timeoutState, reason)
        }.restart(config.timeout)

        // takeIf puts null in place of a monitor's flow when its consume flag is false.
        mergeNotNull<Event>(
            eventSource.events,
            speedMonitor.speed,
            aggregateCarConnectionMonitor.connection,
            coarseSpeedMonitor.coarseSpeed,
            driveStartActivityMonitor.driveStartActivityBelief,
            onFootMonitor.isOnFoot.takeIf { config.consumeOnFoot },
            stepCountMonitor.isStepping().takeIf { config.consumeStepCount },
            stepDetectMonitor.isStepping.takeIf { config.consumeStepDetect },
        ).after(stateChange)
            .onStart {
                // guarantees that this will be the first item in the flow.
                emit(DummyEvent(time = stateChange.time))
            }
            .logWith(log::d)
            .collect { event ->
                // guarantee that these checks are done first before looking at activity.
                val highSpeed = isRecentHighSpeed(speedMonitor.speed.value, timeProvider)
                // The check reads the current value of speedMonitor.speed, not the incoming event.
                // Any event, including the dummy, can therefore lead to Flying.
                if (highSpeed) {
                    // return@collect stops work on this event after the transition is sent. The
                    // first() call then ends the flow.
                    stateChange(this@channelFlow, log, event, State.Flying, StateChangeReason.SpeedHigh)
                    return@collect
                }

                // An event type with no branch here, or an event whose payload fails its test, is
                // ignored. The state then keeps waiting for another event or the timeout.
                when (event) {
                    is ActivityEvent -> {
                        // This is set for every ActivityEvent, including non-driving ones, before
                        // the confidence test. The noActivityCheck branch of the timeout depends
                        // on it.
                        activitySeen = true
                        // The default threshold is 50. An activity below it counts only toward
                        // activitySeen.
                        if (event.payload.isDriving(minConfidence = config.minDrivingConfidence)) {
                            stateChange(this@channelFlow, log, event, State.GpsBurst, StateChangeReason.ActivityDriving)
                            return@collect
                        }
                    }
                    is UatEvent -> {
                        if (event.payload.isEnterInVehicle()) {
                            stateChange(this@channelFlow, log, event, State.GpsBurst, StateChangeReason.UatEnterInVehicle)
                            return@collect
                        }
                    }
                    is DriveStartActivityBeliefEvent -> {
                        // Both Driving and Ambiguous lead to GpsBurst, each with its own reason.
                        // Any other belief is ignored.
                        if (event.belief == DriveStartActivityBelief.Driving) {
                            stateChange(this@channelFlow, log, event, State.GpsBurst, StateChangeReason.DriveStartActivityDriving)
                            return@collect
                        } else if (event.belief == DriveStartActivityBelief.Ambiguous) {
                            stateChange(this@channelFlow, log, event, State.GpsBurst, StateChangeReason.DriveStartActivityAmbiguous)
                            return@collect
                        }
                    }
                    is OnFootBeliefEvent -> {
                        if (event.belief == OnFootBelief.OnFoot) {
                            // On-foot and step beliefs never cause a transition directly. They
                            // only steer the timeout toward Idle.
                            onFootSeen = true
                        }
                    }
                    is StepCountBeliefEvent -> {
                        if (event.belief == StepCountBelief.Stepping) {
                            stepCountSeen = true
                        }
                    }
                    is StepDetectBeliefEvent -> {
                        if (event.belief == StepDetectBelief.Stepping) {
                            stepDetectSeen = true
                        }
                    }
                    is SpeedEvent -> {
                        // Vehicle speed goes straight to Driving and skips GpsBurst. Other speed
                        // values fall through.
                        if (event.speed == Speed.Vehicle) {
                            stateChange(this@channelFlow, log, event, State.Driving, StateChangeReason.SpeedVehicle)
                            return@collect
                        }
                    }
                    is CoarseSpeedEvent -> {
                        // Ambiguous maps to GpsBurst, Vehicle to Driving and High to Flying. Any
                        // other coarse speed is ignored.
                        if (event.coarseSpeed == CoarseSpeed.Ambiguous) {
                            stateChange(this@channelFlow, log, event, State.GpsBurst, StateChangeReason.CoarseSpeedAmbiguous)
                            return@collect
                        } else if (event.coarseSpeed == CoarseSpeed.Vehicle) {
                            stateChange(this@channelFlow, log, event, State.Driving, StateChangeReason.CoarseSpeedVehicle)
                            return@collect
                        } else if (event.coarseSpeed == CoarseSpeed.High) {
                            stateChange(this@channelFlow, log, event, State.Flying, StateChangeReason.CoarseSpeedHigh)
                            return@collect
                        }
                    }
                    is AggregateCarConnectionEvent -> {
                        // A connected event whose getReason returns null causes no transition, and
                        // the wait goes on.
                        if (event.isConnected()) {
                            // The reason comes from the event itself, not from a fixed
                            // StateChangeReason.
                            event.getReason()?.let { reason ->
                                stateChange(this@channelFlow, log, event, State.GpsBurst, reason)
                            }
                        }
                    }
                }
            }
    }.first()

    /**
     * @property enabled whether the state is enabled or not.
     * @property timeout maximum time to stay in this state.
     * @property minDrivingConfidence UA confidence threshold to indicate driving.
     * @property uaRequestInterval interval between UA requests.
     * @property stepCountRequestEnabled whether to request step counter or not.
     * @property stepCountRequestInterval interval between step counter requests.
     * @property stepDetectRequestEnabled whether to request step detect or not.
     * @property consumeOnFoot whether to consider OnFoot monitor
     * @property consumeStepCount whether to consider StepCount monitor
     * @property consumeStepDetect whether to consider StepDetect monitor
     * @property noActivityCheck whether a timeout without any ActivityEvent in this state goes to GpsBurst
     * @property timeoutExitsToIdle whether timeout exits to Idle
     * @property passiveGpsRequestEnabled whether to request passive GPS or not.
     * @property gpsRequestInterval interval between GPS requests
     */
    data class Config(
        val enabled: Boolean,
        val timeout: Duration,
        val minDrivingConfidence: Int,
        val uaRequestInterval: Duration,
        val stepCountRequestEnabled: Boolean,
        val stepCountRequestInterval: Duration,
        val stepDetectRequestEnabled: Boolean,
        val consumeOnFoot: Boolean,
        val consumeStepCount: Boolean,
        val consumeStepDetect: Boolean,
        val noActivityCheck: Boolean,
        val timeoutExitsToIdle: Boolean,
        val passiveGpsRequestEnabled: Boolean,
        val gpsRequestInterval: Duration,
    ) {
        companion object {
            /**
             * With these defaults, a quiet minute with no steps or on-foot leads to GpsBurst. Step
             * counts are requested every 5 seconds and passive GPS every 15 seconds.
             */
            val DEFAULT = Config (
                enabled = true,
                timeout = 1.minutes,
                minDrivingConfidence = 50,
                uaRequestInterval = 0.seconds,
                stepCountRequestEnabled = true,
                stepCountRequestInterval = 5.seconds,
                stepDetectRequestEnabled = true,
                consumeOnFoot = true,
                consumeStepCount = true,
                consumeStepDetect = true,
                noActivityCheck = true,
                timeoutExitsToIdle = false,
                passiveGpsRequestEnabled = true,
                gpsRequestInterval = 15.seconds
            )
        }
    }
}
