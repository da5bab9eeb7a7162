package com.talvario.sdk.internal.onecmt

import api.SensorEngine
import kotlinx.coroutines.flow.StateFlow

/** The sensor engine with the state the SDK keeps about it. */
interface SensorEngineExt {
    val sensorEngine: SensorEngine

    /** True while the engine records (the user is signed in and recording is on). */
    val isActive: StateFlow<Boolean>

    /** Switches the engine's recording on or off; a repeat of the current value is not passed on. */
    suspend fun setActive(active: Boolean)
}
