package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ModelDownloadScheduler
import app.sensor.SensorEngineLoggerHub
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Logs that model downloads are watched.
 */
class ModelDownloadWatcher(
    @Suppress("UNUSED_PARAMETER") scheduler: ModelDownloadScheduler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SensorEngineLoggerHub.logDebug(ModelDownloadScheduler::class.java.simpleName, "Model downloads watched", emptyMap<String, String>(), null)
    }
}
