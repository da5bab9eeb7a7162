package com.talvario.drivewell.features.userConsent.service

import com.talvario.drivewell.features.common.passThruRequester
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepositoryImpl
import com.talvario.drivewell.features.userConsent.di.ConsentModule
import com.talvario.drivewell.util.DataCache
import com.talvario.sdk.PassThruRequester

/**
 * Started by a consent-refresh push: fetches the user's consents again, past the HTTP cache, so
 * the app works from the back end's answers. Retried while they cannot be fetched.
 */
class ConsentFetchWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val shortUserId = DataCache.get().currentProfile.value?.shortUserId ?: return Result.success()
        val repository = ConsentRepositoryImpl(applicationContext).apply {
            localConsentList = ConsentModule.provideConsentTitleList(applicationContext)
            localConsentMandatoryList = ConsentModule.provideConsentMandatoryList(applicationContext)
            passThruRequester = passThruRequester(applicationContext)
        }
        return if (repository.getUserConsents(shortUserId, clearCache = true) != null) Result.success() else Result.retry()
    }
}
