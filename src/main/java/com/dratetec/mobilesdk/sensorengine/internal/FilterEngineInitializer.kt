package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.FilterEngineWrapper
import com.talvario.FilterEngine.FilterEngineIF

/**
 * Gets the filter engine from the wrapper's factory and points it at the wrapper's directories
 * and logger.
 */
class FilterEngineInitializer(private val wrapper: FilterEngineWrapper) : () -> FilterEngineIF {
    override fun invoke(): FilterEngineIF {
        val engine = wrapper.filterEngineFactory.filterEngine
        engine.initialize(wrapper.filterDir.absolutePath, wrapper.etcDir.absolutePath, wrapper.filterEngineLogger)
        return engine
    }
}
