/*
 * Turns a mixed event flow into a hot stepping belief. Only StepCountEvents are kept, and they
 * pass through tail with config.maxAge into lists. evaluate turns each list into a belief, and
 * stateIn holds the latest belief. Until a list with two events arrives, the state keeps its
 * initial None belief stamped DdTime.ZERO.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount

import com.talvario.mobilesdk.drivedetector.internal.event.StepCountBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.StepCountEvent
import com.talvario.mobilesdk.drivedetector.internal.event.tail
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

internal class StepCountMonitorImpl(
    scope: CoroutineScope,
    events: Flow<*>,
    private val config: StepCountMonitor.Config,
) : StepCountMonitor {
    private val _isStep: StateFlow<StepCountBeliefEvent>

    init {
        // mapNotNull drops null results, so lists too short to judge keep the previous belief.
        // Eagerly starts collecting at once, even with no subscribers.
        _isStep = events
            .filterIsInstance<StepCountEvent>()
            .tail(maxAge = config.maxAge)
            .mapNotNull { evaluate(it) }
            .stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = StepCountBeliefEvent(DdTime.ZERO, StepCountBelief.None)
            )
    }

    override fun isStepping(): StateFlow<StepCountBeliefEvent> = _isStep

    // Compares the step count of the newest event against the oldest one in the window.
    private fun evaluate(events: List<StepCountEvent>): StepCountBeliefEvent? {
        if (events.size < 2) return null
        // The belief takes the newest event's time. With numSteps 60, counts of 1000 and 1060
        // differ by 60, which gives Stepping, while 1059 gives NotStepping.
        return StepCountBeliefEvent(
            events.last().time,
            if ((events.last().payload.stepCount - events.first().payload.stepCount) >= config.numSteps) StepCountBelief.Stepping else StepCountBelief.NotStepping
        )
    }
}
