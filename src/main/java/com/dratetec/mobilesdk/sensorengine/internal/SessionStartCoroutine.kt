/*
 * Suspend callback that ignores its argument and writes one debug entry, tagged with the starter's
 * runtime class name, with no fields and no throwable.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorSessionStarter
import app.sensor.SensorEngineLoggerHub
import kotlin.coroutines.Continuation

/**
 * Logs that the sensor session started.
 */
class SessionStartCoroutine(
    private val owner: SensorSessionStarter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(ignored: Any?) {
        SensorEngineLoggerHub.logDebug(owner.javaClass.simpleName, "Sensor session started", emptyMap<String, String>(), null)
    }
}
