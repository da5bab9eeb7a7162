package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SdkStartup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Hands SensorFlow the current SDK configuration.
 */
class FlushBlock(
    private val startup: SdkStartup,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val configuration = startup.sdkConfiguration.observe().first() as Map<*, *>
        @Suppress("UNCHECKED_CAST")
        startup.sensorFlowWrapper.sendMetadata(configuration as Map<String, Any?>)
    }
}
