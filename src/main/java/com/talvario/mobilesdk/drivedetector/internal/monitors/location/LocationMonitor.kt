/*
 * Declares the location monitor and the factory that builds it.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.location

import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The latest high-accuracy location, or null until one arrived.
 */
interface LocationMonitor {
    val location: StateFlow<LocationEvent?>

    /**
     * As a fun interface, a lambda taking the scope and the event stream can serve as the factory.
     */
    fun interface Factory {
        fun create(scope: CoroutineScope, events: Flow<*>): LocationMonitor
    }
}
