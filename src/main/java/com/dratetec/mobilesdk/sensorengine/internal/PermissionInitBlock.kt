package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.PermissionInitializer
import app.sensor.SensorEngineLoggerHub
import kotlin.coroutines.Continuation

/**
 * Logs that the heartbeat data was flushed after the permissions were set up.
 */
class PermissionInitBlock(
    private val owner: PermissionInitializer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(ignored: Any?) {
        SensorEngineLoggerHub.logDebug(owner.javaClass.simpleName, "Permissions initialized", emptyMap<String, String>(), null)
    }
}
