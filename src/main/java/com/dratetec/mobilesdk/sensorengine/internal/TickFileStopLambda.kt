package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.TickFileSyncer
import kotlin.coroutines.Continuation

/**
 * When the engine stops, uploads the tick files written while it ran.
 */
class TickFileStopLambda(
    private val syncer: TickFileSyncer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        syncer.allTickFilesUploader.readLatestSample()
    }
}
