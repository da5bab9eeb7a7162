/*
 * Runs a drive-detection state machine in which each state's run returns the next state change,
 * and that change is fed back in through a channel. The loop merges this feedback with
 * suspended-mode events. It switches changes to Suspended while the mode is on, zeroes the overlap
 * of changes that come too fast, drops repeats of the same state and reason, and cancels the
 * running state whenever a newer change passes. The first bad news cancels the loop and runs a
 * Dead state once. The change currently running is published through state.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine

import com.talvario.mobilesdk.commonapi.tminternal.SuspendedMode
import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews.BadNews
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews.BadNewsDelivery
import com.talvario.mobilesdk.drivedetector.internal.util.now
import com.talvario.mobilesdk.drivedetector.internal.util.tailTimeTracked
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

internal class StateRunnerImpl(
    private val timeProvider: TimeProvider,
    private val stateFactory: StateFactory,
    private val badNewsDelivery: BadNewsDelivery,
    private val debugInfoSink: DebugInfoSink,
    private val suspendedMode: SuspendedMode,
) : StateRunner {

    private val log = logger("DD.StateRunner")
    /**
     * Holds null until the first state starts; runState sets it before each state runs.
     */
    private val runningState = MutableStateFlow<StateChange?>(null)
    override val state: Flow<StateChange?> = runningState.asStateFlow()

    override suspend fun run() {
        coroutineScope {
            // The state machine runs until the first bad news arrives; then the matching state runs.
            val stateMachine = launch { runStateMachine() }
            // Suspends until some bad news maps to a non-null change; later bad news is ignored.
            val badNewsStateChange = badNewsStateChanges().first()
            // Waiting for the cancellation to finish keeps the old state from running alongside
            // the Dead state or writing runningState after it.
            stateMachine.cancelAndJoin()
            // The change this run returns is discarded, so run returns once the Dead state
            // finishes.
            runState(badNewsStateChange)
        }
    }

    private suspend fun runStateMachine() {
        // Each send made inside collectLatest queues the next round of the loop.
        val stateChanges = Channel<StateChange>(Channel.BUFFERED)
        // This is unusual but works because the channel is buffered
        stateChanges.send(initialState())
        // Feedback goes through runaway prevention before the suspended check, while outside
        // suspended-mode events skip both. distinctUntilChanged then drops a change that matches
        // the previous one in state and reason, so a repeated Suspended event does not restart the
        // Suspended state.
        merge(suspendedModeStateChanges(), applySuspendedMode(preventRunaway(stateChanges.receiveAsFlow())))
            .distinctUntilChanged { a, b -> StateChangeKt.sameStateAndReason(a, b) }
            .collectLatest { stateChange ->
                stateChanges.send(runState(stateChange))
            }
    }

    /**
     * Clears the overlap of a state change that follows the tracked earlier one within
     * [RUNAWAY_WINDOW].
     */
    private fun preventRunaway(stateChanges: Flow<StateChange>): Flow<StateChange> {
        return stateChanges.tailTimeTracked(timeProvider, RUNAWAY_NUM_STATE_CHANGES).map { timeTrackedStateChange ->
            with(timeTrackedStateChange) {
                // A null elapsed counts as not frequent. For example, 2 s elapsed is within the 3
                // s window and gets zero overlap, while 4 s passes unchanged.
                val frequent = elapsed != null && elapsed!! <= RUNAWAY_WINDOW
                if (frequent) {
                    log.w(
                        "Runaway state change",
                        mapOf(
                            "timeTrackedStateChange" to timeTrackedStateChange.toString()
                        )
                    )
                    debugInfoSink.pushEvent("Runaway ${value.state.name}")
                    // Only the overlap changes, so the state still runs with its time and reason.
                    value.copy(overlap = Duration.ZERO)
                } else {
                    value
                }
            }
        }
    }

    private suspend fun runState(stateChange: StateChange): StateChange {
        log.i("Running state", stateChange.asCallSite())
        debugInfoSink.addState(
            mapOf(
                "State" to stateChange.state.name,
                "StateChangeReason" to stateChange.reason.name
            )
        )
        debugInfoSink.pushEvent("${stateChange.state.name} (${stateChange.reason.name})")
        runningState.value = stateChange
        // The created state's run decides the next change, which runStateMachine sends back into
        // the channel.
        return stateFactory
            .createState(stateChange)
            .run()
    }

    private fun StateChange.asCallSite() = mapOf(
        "time" to this.time.toString(),
        "state" to this.state.name,
        "reason" to this.reason.name,
        "overlap" to this.overlap.toString(),
    )

    /**
     * This is the first item the feedback channel carries.
     */
    private suspend fun initialState(): StateChange {
        return StateChange(
            timeProvider.now(),
            State.Idle,
            StateChangeReason.Init,
            Duration.ZERO
        )
    }

    private fun badNewsStateChanges(): Flow<StateChange> {
        // An empty list maps to null and is skipped, so first() in run keeps waiting.
        return badNewsDelivery.badNews.mapNotNull {
            // Only the first piece of bad news is turned into a state change.
            val badNews = it.firstOrNull() ?: return@mapNotNull null
            badNews.toStateChange()
        }
    }

    private fun BadNews.toStateChange() = StateChange(
        timeProvider.now(),
        State.Dead,
        getReason(),
        Duration.ZERO
    )

    /**
     * The when is exhaustive over BadNews, so a new kind of bad news needs a reason here.
     */
    private fun BadNews.getReason(): StateChangeReason = when (this) {
        BadNews.LowBattery -> StateChangeReason.LowBattery
        BadNews.MissingLocationProvider -> StateChangeReason.MissingLocationProvider
    }

    private fun applySuspendedMode(stateChanges: Flow<StateChange>): Flow<StateChange> {
        return stateChanges.map { stateChange -> stateChange.orSuspended() }
    }

    private suspend fun StateChange.orSuspended(): StateChange {
        // The mode is refreshed before isSuspended is read, so the check does not rely only on the
        // flow's last value.
        suspendedMode.refresh()
        return when (suspendedMode.isSuspended().value) {
            // Keeps the original change's time but replaces the state, reason and overlap.
            true -> StateChange(
                time = time,
                state = State.Suspended,
                reason = StateChangeReason.SuspendedModeOn,
                overlap = Duration.ZERO
            )
            else -> this
        }
    }

    private fun suspendedModeStateChanges(): Flow<StateChange> {
        // Because of the filter, only a true value emits a change. Turning suspended mode off
        // emits nothing here, so Suspended ends only when that state's run returns its next
        // change.
        return suspendedMode.isSuspended()
            .onEach {
                log.i("Suspended mode changed", mapOf("isSuspended" to it.toString()))
            }
            .filter { it }
            .map {
                StateChange(
                    time = timeProvider.now(),
                    state = State.Suspended,
                    reason = StateChangeReason.SuspendedModeOn,
                    overlap = Duration.ZERO
                )
            }
    }

    companion object {
        /**
         * With these values, a change within 3 seconds of the tracked earlier one among the last
         * four loses its overlap.
         */
        private val RUNAWAY_WINDOW: Duration = 3.seconds
        private const val RUNAWAY_NUM_STATE_CHANGES = 4
    }
}
