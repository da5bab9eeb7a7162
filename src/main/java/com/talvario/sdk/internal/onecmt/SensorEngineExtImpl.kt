/*
 * Wraps the engine with a StateFlow of its recording switch. setActive passes only real changes to
 * the engine and does so under a mutex. The flow starts false, so a first setActive(false) never
 * reaches the engine.
 */
package com.talvario.sdk.internal.onecmt

import api.SensorEngine
import com.talvario.sdk.CLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SensorEngineExtImpl(override val sensorEngine: SensorEngine) : SensorEngineExt {
    private val active = MutableStateFlow(false)
    private val lock = Mutex()

    override val isActive: StateFlow<Boolean> = active.asStateFlow()

    override suspend fun setActive(active: Boolean) {
        // Calls are serialized so the engine sees the switches in the order they were asked for.
        lock.withLock {
            if (this.active.value == active) return
            CLog.i(TAG, "sensor engine active -> $active")
            sensorEngine.setActive(active)
            // This is set after the engine call, so if that call throws, isActive keeps its old
            // value.
            this.active.value = active
        }
    }

    private companion object {
        const val TAG = "SensorEngineExt"
    }
}
