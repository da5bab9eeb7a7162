/*
 * Runs as a coroutine body: it collects cancellation ids from the scheduler's triggers until that
 * flow ends or the coroutine is cancelled, and for each id cancels all WorkManager work with that
 * id's tag.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ModelDownloadScheduler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Cancels the model download of each id whose cancellation is requested.
 */
class ModelDownloadWatcher(
    private val scheduler: ModelDownloadScheduler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each id is cast to Int, so an element of another type throws ClassCastException and
        // stops the collection.
        scheduler.modelDownloadTriggers.cancellations().collect { id ->
            scheduler.workManager.cancelAllWorkByTag(ModelDownloadJob.tagOf(id as Int))
        }
    }
}
