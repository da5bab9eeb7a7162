/*
 * Keeps drive detection parked while suspended mode is on. run creates one activity request and
 * one location request and starts each only if its config flag allows. It then suspends until the
 * suspended-mode flow emits false and returns a change to Idle stamped with the current time. The
 * finally block stops both requests whether the wait returns, is cancelled or throws.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states

import com.talvario.mobilesdk.commonapi.tminternal.SuspendedMode
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.UaRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.statemachine.RunnableState
import com.talvario.mobilesdk.drivedetector.internal.statemachine.State
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChangeReason
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.internal.util.suspendedStateConfig
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlinx.coroutines.flow.first
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * State in which drive detection is suspended; it waits until suspended mode is turned off.
 */
internal class SuspendedState(
    override val stateChange: StateChange,
    override val configurationSnapshot: ConfigurationSnapshot,
    private val suspendedMode: SuspendedMode,
    private val uaRequester: UaRequester,
    private val gpsRequester: GpsRequester,
    private val timeProvider: TimeProvider,
) : RunnableState {

    private val log: Logger = logger("DD.SuspendedState")

    /**
     * Read once when the state is built, so a single run uses the same values throughout.
     */
    private val config: Config = configurationSnapshot.sdkConfiguration.suspendedStateConfig

    data class Config(
        val uaRequestEnabled: Boolean,
        val uaRequestInterval: Duration,
        val uaRequestActive: Boolean,
        val passiveGpsRequestEnabled: Boolean,
        val gpsRequestInterval: Duration,
    ) {
        companion object {
            /**
             * Defaults: activity requests every 15 minutes with the active flag set, and location
             * requests every 15 seconds.
             */
            val DEFAULT = Config(
                uaRequestEnabled = true,
                uaRequestInterval = 15.minutes,
                uaRequestActive = true,
                passiveGpsRequestEnabled = true,
                gpsRequestInterval = 15.seconds,
            )
        }
    }

    override suspend fun run(): StateChange {
        // Both requests are created before the try so the finally block can stop them. When a flag
        // leaves one unstarted, stop is still called on it.
        val ua = uaRequester.newRequest()
        val location = gpsRequester.newRequest()

        try {
            if (config.uaRequestEnabled) {
                ua.start(config.uaRequestInterval, config.uaRequestActive)
            }
            if (config.passiveGpsRequestEnabled) {
                // The second argument is fixed to false, the slot that takes uaRequestActive for
                // the activity request.
                location.start(config.gpsRequestInterval, false)
            }
            return getNextState()
        } finally {
            // Stops in the reverse order of starting: location first, then activity.
            location.stop()
            ua.stop()
        }
    }

    /**
     * Returns at the first false the flow emits, at once if that is its first value. If the flow
     * completes without emitting false, first throws NoSuchElementException, which run passes on
     * after its finally block.
     */
    private suspend fun getNextState(): StateChange {
        // Move to Idle State when suspended mode becomes false.
        suspendedMode.isSuspended().first { !it }
        log.d("Suspended Mode Off")

        return StateChange(
            time = timeProvider.now(),
            state = State.Idle,
            reason = StateChangeReason.SuspendedModeOff,
            overlap = Duration.ZERO,
        )
    }

}
