package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.TickFileSyncer
import kotlin.coroutines.Continuation

/**
 * When the engine starts, uploads the tick files left from before.
 */
class TickFileStartLambda(
    private val syncer: TickFileSyncer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        syncer.allTickFilesUploader.readLatestSample()
    }
}
