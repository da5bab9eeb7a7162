/*
 * A source of drive-detector events exposed as a single Flow.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import kotlinx.coroutines.flow.Flow

interface EventSource {
    val events: Flow<Event>
}
