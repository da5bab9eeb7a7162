/*
 * Writes one debug log entry each time it runs, tagged with the owner's runtime class name; the
 * value passed in is ignored.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DebugStatsLogger
import app.sensor.SensorEngineLoggerHub
import kotlin.coroutines.Continuation

/**
 * Logs that the debug statistics started.
 */
class DebugStatsAction(
    private val owner: DebugStatsLogger,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(ignored: Any?) {
        SensorEngineLoggerHub.logDebug(owner.javaClass.simpleName, "Debug stats started", emptyMap<String, String>(), null)
    }
}
