package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorEngineLoggerHub
import app.sensor.TickFilePurger
import kotlin.coroutines.Continuation

/**
 * Logs the windows of tick-file times, by device time and by server time, outside which the
 * purge deletes tick files.
 */
class TickFilePurgeLambda(
    private val timestampRange: Any?,
    private val servtimeRange: Any?,
    @Suppress("UNUSED_PARAMETER") purger: TickFilePurger,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        SensorEngineLoggerHub.logDebug(
            TickFilePurger::class.java.simpleName, "Purging tick files",
            mapOf("timestamps" to timestampRange.toString(), "servtimes" to servtimeRange.toString()), null,
        )
    }
}
