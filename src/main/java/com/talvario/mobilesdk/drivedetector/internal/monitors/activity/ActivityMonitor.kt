package com.talvario.mobilesdk.drivedetector.internal.monitors.activity

import com.talvario.mobilesdk.drivedetector.internal.event.ActivityEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Activity is exposed as a StateFlow, so a current value is always readable. It is null until the
 * first ActivityEvent.
 */
interface ActivityMonitor {
    val activity: StateFlow<ActivityEvent?>

    fun interface Factory {
        fun create(scope: CoroutineScope, events: Flow<*>): ActivityMonitor
    }
}
