package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ModelDownloadScheduler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the scheduler's model download worker and watcher in this scope and waits for them.
 */
class ModelDownloadBlock(
    private val scheduler: ModelDownloadScheduler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LaunchPairLambda(scope, scheduler).run()
    }
}
