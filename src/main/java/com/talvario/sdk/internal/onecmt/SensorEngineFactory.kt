package com.talvario.sdk.internal.onecmt

import api.SensorEngine

/** Builds the one sensor engine of the SDK component. */
interface SensorEngineFactory {
    fun create(): SensorEngine
}
