/*
 * Builds the belief by keeping only StepDetectEvent items, passing them through tail with
 * config.maxAge, and turning each emitted list into a belief. A list with at least numSteps events
 * gives Stepping, and a smaller non-empty list gives None. Empty lists are dropped, so the last
 * belief stays in place.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect

import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.StepDetectBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.StepDetectEvent
import com.talvario.mobilesdk.drivedetector.internal.event.tail
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

private class StepDetectMonitorImpl(
    scope: CoroutineScope,
    events: Flow<Event>,
    private val config: StepDetectMonitor.Config,
) : StepDetectMonitor {
    /**
     * Eager sharing starts collecting as soon as the object is built, even with no subscribers.
     * Readers see None at DdTime.ZERO until the first non-empty list arrives.
     */
    override val isStepping: StateFlow<StepDetectBeliefEvent> = events
        .filterIsInstance<StepDetectEvent>()
        .tail(maxAge = config.maxAge)
        .mapNotNull { evaluate(it) }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = StepDetectBeliefEvent(DdTime.ZERO, StepDetectBelief.None),
        )

    // No belief is emitted while the window of recent step events is empty.
    private fun evaluate(events: List<StepDetectEvent>): StepDetectBeliefEvent? = events
        .takeIf { it.isNotEmpty() }
        ?.let { list ->
            StepDetectBeliefEvent(
                time = list.last().time,
                belief = if (list.size >= config.numSteps) {
                    StepDetectBelief.Stepping
                } else {
                    StepDetectBelief.None
                },
            )
        }
}
