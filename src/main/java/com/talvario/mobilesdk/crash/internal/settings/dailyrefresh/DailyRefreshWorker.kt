package com.talvario.mobilesdk.crash.internal.settings.dailyrefresh

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.talvario.mobilesdk.crash.internal.CrashLogger
import com.talvario.mobilesdk.crash.internal.CrashRegistry
import java.io.IOException
import retrofit2.HttpException

/**
 * The daily refresh of the crash settings that CrashSettingsRefresher schedules. A network failure
 * is retried with the request's back-off; without an initialized crash SDK there is nothing to
 * refresh.
 */
class DailyRefreshWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val registry = CrashRegistry.instance
        if (!registry.isInitialized) {
            return Result.failure()
        }
        return try {
            registry.controller.crashSettingsManager.refresh()
            Result.success()
        } catch (e: IOException) {
            CrashLogger.d(TAG, "Daily crash settings refresh failed", throwable = e)
            Result.retry()
        } catch (e: HttpException) {
            CrashLogger.d(TAG, "Daily crash settings refresh failed", throwable = e)
            Result.retry()
        }
    }

    private companion object {
        const val TAG = "DailyRefreshWorker"
    }
}
