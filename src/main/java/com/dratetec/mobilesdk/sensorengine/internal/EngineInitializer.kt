package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.FilterEngineApi
import app.sensor.FilterEngineBridge
import app.sensor.FilterEngineWrapper

/**
 * Builds the engine calls of the wrapper over its filter engine.
 */
class EngineInitializer(private val wrapper: FilterEngineWrapper) : () -> FilterEngineApi {
    override fun invoke(): FilterEngineApi = FilterEngineBridge(wrapper.filterEngine)
}
