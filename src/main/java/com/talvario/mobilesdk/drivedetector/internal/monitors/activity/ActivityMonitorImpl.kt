/*
 * Keeps the latest ActivityEvent from a mixed event stream as state.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.activity

import com.talvario.mobilesdk.drivedetector.internal.event.ActivityEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn

internal class ActivityMonitorImpl(
    scope: CoroutineScope,
    events: Flow<*>
) : ActivityMonitor {
    /**
     * Collection starts at construction, not on first read; the value stays null until an
     * ActivityEvent arrives, and other event types are skipped.
     */
    override val activity: StateFlow<ActivityEvent?> =
        events.filterIsInstance<ActivityEvent>().stateIn(scope, SharingStarted.Eagerly, null)
}
