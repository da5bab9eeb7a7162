package app.sensor.engine

import app.sensor.FilterEngineApi
import app.sensor.FilterEngineConfigParams
import app.sensor.StateChangerImpl
import engine.FilterEngineConfig
import javax.inject.Provider

/**
 * What the engine's parts share without a binding of their own: applying a filter-engine
 * configuration, and the engine's state changer.
 */
object EngineSupport {

    /** The one state changer of the engine. */
    private val stateChanger = object : StateChangerImpl {}

    @JvmField
    val stateChangerProvider: Provider<StateChangerImpl> = Provider { stateChanger }

    /**
     * Applies what a filter-engine configurator made (its params, or the configuration itself) to
     * the filter engine; anything else leaves the engine as it is.
     */
    @JvmStatic
    fun applyFilterConfig(filterEngine: FilterEngineApi, config: Any?) {
        val filterEngineConfig = when (config) {
            is FilterEngineConfigParams -> config.filterEngineConfig
            is FilterEngineConfig -> config
            else -> null
        }
        filterEngineConfig?.applyTo(filterEngine)
    }
}
