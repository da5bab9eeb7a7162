@file:JvmName("StateChanges")

package com.talvario.mobilesdk.drivedetector.internal.statemachine

import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import com.talvario.mobilesdk.drivedetector.internal.util.stateChangeOverlap
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.ProducerScope

/**
 * A transition into state at time, for reason. The next state also takes events up to overlap
 * before time, so the event that caused the change is not lost to it.
 */
data class StateChange(
    val time: DdTime,
    val state: State,
    val reason: StateChangeReason,
    val overlap: Duration,
)

/**
 * The overlap used where no configuration is at hand (udd.stateChangeOverlap's default).
 */
private val DEFAULT_OVERLAP = 500.milliseconds

/**
 * Sends the change caused by event to the state's flow; the configured overlap applies.
 */
internal suspend fun RunnableState.stateChange(
    scope: ProducerScope<StateChange>,
    log: Logger,
    event: Event,
    state: State,
    reason: StateChangeReason,
) {
    log.i("State change", mapOf("state" to state.name, "reason" to reason.name, "event" to event.toString()))
    scope.send(StateChange(event.time, state, reason, configurationSnapshot.sdkConfiguration.stateChangeOverlap))
}

/**
 * Sends a change that no event caused, such as a timeout, at time.
 */
internal suspend fun RunnableState.stateChange(
    scope: ProducerScope<StateChange>,
    time: DdTime,
    state: State,
    reason: StateChangeReason,
) {
    scope.send(StateChange(time, state, reason, configurationSnapshot.sdkConfiguration.stateChangeOverlap))
}

internal suspend fun ProducerScope<StateChange>.stateChange(
    log: Logger,
    event: Event,
    state: State,
    reason: StateChangeReason,
) {
    log.i("State change", mapOf("state" to state.name, "reason" to reason.name, "event" to event.toString()))
    send(StateChange(event.time, state, reason, DEFAULT_OVERLAP))
}
