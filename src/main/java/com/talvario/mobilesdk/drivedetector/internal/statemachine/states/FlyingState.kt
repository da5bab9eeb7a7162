/*
 * Runs the flying phase of the drive detector's state machine. It optionally keeps a passive GPS
 * request open, then waits on merged fine and coarse speed readings until a reading or an
 * inactivity timer produces the next StateChange. run owns the GPS request and stops it in
 * finally, whether getNextState returns or throws. Inside getNextState, the timeout job and the
 * speed collector race to send a StateChange, and first() keeps whichever arrives first. High
 * readings keep the state alive by restarting the timer, while low or ambiguous readings move to
 * Idle.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester
import com.talvario.mobilesdk.drivedetector.internal.event.CoarseSpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.after
import com.talvario.mobilesdk.drivedetector.internal.event.logWith
import com.talvario.mobilesdk.drivedetector.internal.event.SpeedEvent
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeed
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.Speed
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.statemachine.RunnableState
import com.talvario.mobilesdk.drivedetector.internal.statemachine.State
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChangeReason
import com.talvario.mobilesdk.drivedetector.internal.statemachine.stateChange
import com.talvario.mobilesdk.drivedetector.internal.util.flyingStateConfig
import com.talvario.mobilesdk.drivedetector.internal.util.launchTimeout
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

internal class FlyingState(
    override val stateChange: StateChange,
    override val configurationSnapshot: ConfigurationSnapshot,
    private val speedMonitor: SpeedMonitor,
    private val coarseSpeedMonitor: CoarseSpeedMonitor,
    private val gpsRequester: GpsRequester,
    private val timeProvider: TimeProvider
) : RunnableState {

    private val log = logger("DD.FlyingState")

    /**
     * Resolved once when the state is built, so the timeout and GPS settings used by run come from
     * this value.
     */
    private val config = configurationSnapshot.sdkConfiguration.flyingStateConfig

    override suspend fun run(): StateChange {
        // The request is created even when passive GPS is disabled, so the finally block can call
        // stop unconditionally, including on a request that was never started.
        val gpsRequest = gpsRequester.newRequest()
        try {
            if (config.passiveGpsRequestEnabled) {
                // With the DEFAULT config this uses a 10 minute request interval.
                gpsRequest.start(config.gpsRequestInterval, false)
            }

            return getNextState()
        } finally {
            gpsRequest.stop()
        }
    }

    private suspend fun getNextState(): StateChange {
        // channelFlow lets the timeout coroutine and the collector both send into one channel.
        // first() returns the first StateChange sent and then cancels the producer scope, which
        // ends collection of both monitors.
        return channelFlow {
            // Armed with config.timeout before any event is collected, so the state still exits to
            // Idle if neither monitor ever emits.
            val timeoutJob = launchTimeout {
                /* If no high speed events for the entire timeout duration, return to Idle state. */
                log.d("Timeout")
                stateChange(this@channelFlow, timeProvider.now(), State.Idle, StateChangeReason.Timeout)
            }.apply { restart(config.timeout) }

            // Fine and coarse readings are handled in arrival order from one stream, so whichever
            // source first reports a non-high value decides the exit reason.
            merge(
                speedMonitor.speed,
                coarseSpeedMonitor.coarseSpeed
            )
                .after(stateChange)
                .logWith(log::d)
                .collect { event ->
                    if (event is SpeedEvent) {
                        // A High reading pushes the deadline back by a full timeout. For example,
                        // with a 10 minute timeout, a High at minute 9 moves the Idle deadline to
                        // minute 19.
                        if (event.speed == Speed.High) {
                            timeoutJob.restart(config.timeout)
                        } else if (event.speed == Speed.Low) {
                            // Unlike the timeout path, which passes timeProvider.now(), this call
                            // passes the triggering event and the logger.
                            stateChange(
                                this@channelFlow,
                                log,
                                event,
                                State.Idle,
                                StateChangeReason.SpeedLow
                            )
                        }
                    } else if (event is CoarseSpeedEvent) {
                        // Coarse values other than High, Low and Ambiguous match no branch, so
                        // they neither restart the timer nor change state.
                        if (event.coarseSpeed == CoarseSpeed.High) {
                            timeoutJob.restart(config.timeout)
                        } else if (event.coarseSpeed == CoarseSpeed.Low) {
                            stateChange(
                                this@channelFlow,
                                log,
                                event,
                                State.Idle,
                                StateChangeReason.CoarseSpeedLow
                            )
                        } else if (event.coarseSpeed == CoarseSpeed.Ambiguous) {
                            // Ambiguous coarse speed ends the state instead of being ignored, and
                            // carries its own reason so it can be told apart from CoarseSpeedLow.
                            stateChange(
                                this@channelFlow,
                                log,
                                event,
                                State.Idle,
                                StateChangeReason.CoarseSpeedAmbiguous
                            )
                        }
                    }
                }
        }.first()
    }

    /**
     * The JvmName on timeout fixes the JVM getter name, which Kotlin would otherwise mangle
     * because Duration is a value class.
     */
    internal data class Config(
        val passiveGpsRequestEnabled: Boolean,
        val gpsRequestInterval: Duration,
        @get:JvmName("getTimeout_UwyO8pc")
        val timeout: Duration
    ) {
        companion object {
            /**
             * Preset values: passive GPS on, a 10 minute request interval and a 10 minute
             * inactivity timeout.
             */
            val DEFAULT = Config(
                passiveGpsRequestEnabled = true,
                gpsRequestInterval = 10.minutes,
                timeout = 10.minutes
            )
        }
    }
}
