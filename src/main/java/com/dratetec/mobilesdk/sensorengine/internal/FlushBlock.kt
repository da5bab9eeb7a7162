package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SdkStartup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands SensorFlow its settings each time the SDK configuration changes: the server's SensorFlow
 * configuration (a JSON object, sensorflow_config_json), read into a map.
 */
class FlushBlock(
    private val startup: SdkStartup,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startup.sdkConfiguration.observe().collect { configuration ->
            val json = (configuration as Map<*, *>)["sensorflow_config_json"] as? String
            if (!json.isNullOrEmpty()) {
                @Suppress("UNCHECKED_CAST")
                startup.sensorFlowWrapper.sendMetadata(startup.parser.gson.fromJson(json, Map::class.java) as Map<String, Any?>)
            }
        }
    }
}
