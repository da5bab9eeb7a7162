package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.TickFileSyncer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * When the engine starts, uploads the tick files left from before.
 */
class TickFileStartLambda(
    private val syncer: TickFileSyncer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        suspendCoroutineUninterceptedOrReturn<Any?> { syncer.allTickFilesUploader.readLatestSample(it) }
    }
}
