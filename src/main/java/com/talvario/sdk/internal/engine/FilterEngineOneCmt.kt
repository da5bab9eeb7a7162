package com.talvario.sdk.internal.engine

import api.FilterEngineManager
import app.sensor.FilterEngineApi
import com.talvario.FilterEngine.DuplicateListener
import com.talvario.FilterEngine.EngineEventListener
import com.talvario.sdk.CLog
import com.talvario.sdk.FeConfigFactory
import kotlinx.coroutines.runBlocking

/**
 * The SDK's filter-engine calls, made on the filter engine that the sensor engine runs. The
 * sensor engine's filter engine manager is its FilterEngineApi; its pushes suspend, and the SDK's
 * callers expect them done on return, so each push waits for the engine.
 */
class FilterEngineOneCmt(
    private val manager: FilterEngineManager,
    private val feConfigFactory: FeConfigFactory,
) : FilterEngineInterface {
    private val engine: FilterEngineApi
        get() = manager as? FilterEngineApi
            ?: throw IllegalStateException("filter engine manager ${manager.javaClass.name} is not a FilterEngineApi")

    /** The raw mode the engine was last configured for; null until the first configuration. */
    @Volatile
    private var configuredRawMode: Boolean? = null

    override fun pushJSON(name: String, json: String) {
        runBlocking { engine.pushJSON(name, json) }
    }

    override fun pushJSONListEntry(name: String, json: String) {
        runBlocking { engine.pushJSONListEntry(name, json) }
    }

    override fun pushLocationAsJSON(json: String, z: Boolean) {
        runBlocking { engine.pushLocationAsJSON(json, z) }
    }

    override fun allowClockJumps(allow: Boolean) {
        engine.allowClockJumps(allow)
    }

    override fun getClockInMicros(): Long = engine.clockInMicros

    override fun pushServerTimestamp(timestampMicros: Long) {
        engine.pushServerTimestamp(timestampMicros)
    }

    override fun setListeners(duplicateListener: DuplicateListener?, engineEventListener: EngineEventListener?) {
        engine.setListeners(duplicateListener, engineEventListener)
    }

    /**
     * Configures the engine's output for the trip's raw mode; the engine is configured again only
     * when the raw mode differs from the one it was last configured for.
     */
    @Synchronized
    override fun reconfigureFilterEngineIfNecessary(rawMode: Boolean) {
        if (configuredRawMode == rawMode) return
        val config = feConfigFactory.create(rawMode)
        CLog.i(TAG, "configuring filter engine: rawMode=$rawMode $config")
        engine.configureOneCmt(
            true,
            config.enableGyro,
            config.enableMag,
            config.enablePressure,
            config.enableGrav,
            config.enableRawData,
            config.jsonTree.orEmpty(),
            config.defaultSampleRate,
            rawMode,
        )
        configuredRawMode = rawMode
    }

    private companion object {
        const val TAG = "FilterEngineOneCmt"
    }
}
