package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorEngineLoggerHub
import app.sensor.TickFilePurger
import kotlin.coroutines.Continuation

/**
 * Deletes the tick files whose time lies outside the window of device times to keep; an empty
 * window deletes them all. The window by server time is logged with it.
 */
class TickFilePurgeLambda(
    private val timestampRange: LongRange,
    private val servtimeRange: LongRange,
    private val purger: TickFilePurger,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val purged = purger.tickFileManager.tickFiles().filter { it.lastModified() !in timestampRange && it.delete() }
        SensorEngineLoggerHub.logDebug(
            TickFilePurger::class.java.simpleName, "Purged tick files",
            mapOf("timestamps" to timestampRange.toString(), "servtimes" to servtimeRange.toString(), "count" to purged.size.toString()), null,
        )
    }
}
