package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ModelDownloadRequest
import app.sensor.ModelDownloadScheduler
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands each requested model download to WorkManager: one after another under the scheduler's
 * work name (which its reset cancels), each tagged with its id so that it can be cancelled alone.
 */
class ModelDownloadWorker(
    private val scheduler: ModelDownloadScheduler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scheduler.modelDownloadTriggers.downloads().collect { request ->
            val work = OneTimeWorkRequest.Builder(ModelDownloadJob::class.java)
                .setInputData(ModelDownloadJob.inputOf(request as ModelDownloadRequest))
                .addTag(ModelDownloadJob.tagOf(request.id))
                .build()
            scheduler.workManager.enqueueUniqueWork(ModelDownloadJob.WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, work)
        }
    }
}
