package com.talvario.mobilesdk.drivedetector.internal.event.filters

import com.talvario.mobilesdk.drivedetector.internal.event.Event
import kotlinx.coroutines.flow.Flow

/**
 * A stage of the event queue: takes the upstream events and returns what passes on.
 */
interface EventFilter {
    fun transform(upstream: Flow<Event>): Flow<Event>
}
