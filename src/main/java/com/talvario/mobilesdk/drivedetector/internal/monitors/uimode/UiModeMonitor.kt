/*
 * Defines how a UI mode monitor is obtained: a Factory builds one from a coroutine scope, an
 * untyped event flow and a Config, and the monitor publishes its latest UiModeEvent through
 * uiMode.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.uimode

import com.talvario.mobilesdk.drivedetector.internal.event.UiModeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device is in car UI mode.
 */
internal interface UiModeMonitor {
    val uiMode: StateFlow<UiModeEvent>

    fun interface Factory {
        fun create(scope: CoroutineScope, events: Flow<*>, config: Config): UiModeMonitor
    }

    data class Config(val enabled: Boolean) {
        companion object {
            val DEFAULT = Config(enabled = true)
        }
    }
}
