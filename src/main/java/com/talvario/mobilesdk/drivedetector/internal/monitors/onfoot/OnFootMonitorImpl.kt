/*
 * Turns the mixed event stream into a current on-foot belief. Only activity events are kept,
 * passed to tail with numEvents and maxAge, judged by evaluate, and held in a StateFlow started
 * eagerly in the given scope. Until the first judged list, readers see None at DdTime.ZERO.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot

import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.isOnFoot
import com.talvario.mobilesdk.drivedetector.internal.event.ActivityEvent
import com.talvario.mobilesdk.drivedetector.internal.event.OnFootBeliefEvent
import com.talvario.mobilesdk.drivedetector.internal.event.tail
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class OnFootMonitorImpl(
    scope: CoroutineScope,
    events: Flow<*>,
    private val config: OnFootMonitor.Config
) : OnFootMonitor {

    override val isOnFoot: StateFlow<OnFootBeliefEvent> = events
        .filterIsInstance<ActivityEvent>()
        .tail(config.numEvents, config.maxAge)
        .mapNotNull { evaluate(it) }
        .stateIn(scope, SharingStarted.Eagerly, OnFootBeliefEvent(DdTime.ZERO, OnFootBelief.None))

    /**
     * An empty list returns null, which mapNotNull drops, so the previous belief stays. Example
     * with numEvents 3: two events give None, three events that all pass isOnFoot at minConfidence
     * give OnFoot, and any one failing gives NotOnFoot. The belief takes the time of the last
     * event.
     */
    private fun evaluate(eventList: List<ActivityEvent>): OnFootBeliefEvent? {
        if (eventList.isEmpty()) return null

        return OnFootBeliefEvent(
            eventList.last().time,
            if (eventList.size < config.numEvents) OnFootBelief.None
            else if (eventList.all { it.payload.isOnFoot(config.minConfidence) }) OnFootBelief.OnFoot
            else OnFootBelief.NotOnFoot
        )
    }
}
