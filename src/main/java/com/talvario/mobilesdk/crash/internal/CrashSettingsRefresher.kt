/*
 * Keeps one periodic WorkManager job for DailyRefreshWorker in step with the session state.
 * observeAndRefresh collects sessionInfo, scheduling the job when a session is present and
 * cancelling it when the value is null. The job is unique under dailyRefreshTag and only runs with
 * connectivity. Its first run is delayed by a random jitter, and failed runs back off
 * exponentially.
 */
package com.talvario.mobilesdk.crash.internal

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.talvario.mobilesdk.crash.internal.settings.dailyrefresh.DailyRefreshWorker
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import java.security.SecureRandom
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.distinctUntilChanged

private const val dailyRefreshTag = "CrashSettingsDailyRefresh"

class CrashSettingsRefresher(
    private val idProvider: IdProvider,
    private val workManager: WorkManager,
    private val secureRandom: SecureRandom
) : SettingsRefreshTask {

    /**
     * Suspends for as long as the session flow keeps emitting, so the caller's coroutine must stay
     * active for scheduling to follow session changes.
     */
    override suspend fun observeAndRefresh() {
        // distinctUntilChanged drops consecutive equal values. Repeated identical sessions
        // therefore do not re-enqueue the job and reroll its jitter.
        idProvider.sessionInfo().distinctUntilChanged().collect {
            if (it != null) {
                scheduleDailyRefresh()
            } else {
                cancelDailyRefresh()
            }
        }
    }

    private fun cancelDailyRefresh() {
        workManager.cancelUniqueWork(dailyRefreshTag)
    }

    /**
     * nextInt(86400) yields 0 to 86,399, so the first run lands anywhere within one day.
     */
    private fun randomJitter(): Duration {
        val maxJitterSeconds = maxJitter.seconds.toInt()
        return Duration.ofSeconds(secureRandom.nextInt(maxJitterSeconds).toLong())
    }

    private fun scheduleDailyRefresh() {
        // Add a random jitter so that our requests are not perfectly aligned on 24 hours.
        // Also, check if the app has connectivity before attempting to run.
        val workRequest = PeriodicWorkRequest.Builder(
            workerClass = DailyRefreshWorker::class.java,
            repeatInterval = refreshPeriod.seconds,
            repeatIntervalTimeUnit = TimeUnit.SECONDS
        )
            .setConstraints(
                Constraints(requiredNetworkType = NetworkType.CONNECTED)
            )
            .setInitialDelay(
                duration = randomJitter().seconds,
                timeUnit = TimeUnit.SECONDS
            )
            .setBackoffCriteria(
                backoffPolicy = BackoffPolicy.EXPONENTIAL,
                backoffDelay = retryBackoff.seconds,
                timeUnit = TimeUnit.SECONDS
            )
            .build()

        // REPLACE cancels any existing job with the same tag and enqueues this one, so each
        // schedule restarts the period with a fresh initial delay.
        workManager.enqueueUniquePeriodicWork(
            dailyRefreshTag,
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }

    /**
     * Period and jitter are both one day, which is 86,400 seconds. Retries start at 60 seconds and
     * grow exponentially.
     */
    companion object {
        private val refreshPeriod = Duration.ofDays(1)
        private val maxJitter = Duration.ofDays(1)
        private val retryBackoff = Duration.ofMinutes(1)
    }
}
