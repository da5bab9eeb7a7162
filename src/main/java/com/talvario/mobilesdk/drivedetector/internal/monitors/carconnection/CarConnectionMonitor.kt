/*
 * Declares the car connection monitor, its factory and its on/off config. The monitor exposes the
 * latest connection as a StateFlow, so a value can always be read.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection

import com.talvario.mobilesdk.drivedetector.internal.event.CarConnectionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The current Android Auto connection, from the OS car connection events.
 */
internal interface CarConnectionMonitor {
    val connection: StateFlow<CarConnectionEvent>

    fun interface Factory {
        fun create(events: Flow<*>, scope: CoroutineScope, config: Config): CarConnectionMonitor
    }

    /**
     * enabled is the only setting; DEFAULT turns it on.
     */
    data class Config(val enabled: Boolean) {
        companion object {
            val DEFAULT = Config(enabled = true)
        }
    }
}
