/*
 * Only changes between at least one crash open (escalation state other than CLOSED) and none reach
 * the collector. collectLatest cancels the running block on each change, so turning to none stops
 * the polling loop, and turning open again fetches the interval again before a new loop starts.
 * refreshQuietly turns network and signed-out failures into null, so a failed call ends neither
 * the loop nor the collection.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.model.EscalationState
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

/**
 * Polls the crash list while a crash is open, at the interval the server gives; the last interval
 * given is used when the server cannot be asked, and nothing is polled before one is known.
 */
internal class TriageRepository(
    private val crashSource: CrashSource,
    private val defaultDispatcher: CoroutineDispatcher,
    private val crashScope: CoroutineScope,
    private val scopeHelper: CoroutineScopeHelper,
    private val databaseHelper: CrashDatabaseHelper,
    private val settingsRemote: CrashSettingsRemote,
    private val ioDispatcher: CoroutineDispatcher,
    private val packageInfoProvider: PackageInfoProvider,
) : PreferenceStore {
    override suspend fun run() {
        crashSource.crashes
            .map { crashes -> crashes.any { it.escalationState != EscalationState.CLOSED } }
            .distinctUntilChanged()
            .collectLatest { open ->
                if (!open) return@collectLatest
                // Tries the server value, then the stored value, then stops; for example, with the
                // server unreachable and 30 stored, the loop waits 30 seconds.
                val intervalSeconds = fetchInterval() ?: databaseHelper.pollingIntervalSeconds ?: return@collectLatest
                while (true) {
                    // Converts seconds to milliseconds: 30 becomes 30000. The wait comes before
                    // the first refresh.
                    delay(intervalSeconds * 1000)
                    refreshQuietly { crashSource.refresh() }
                }
            }
    }

    private suspend fun fetchInterval(): Long? = refreshQuietly {
        // Stores each fetched interval before returning it, so a later fallback uses the newest
        // value.
        settingsRemote.pollingIntervalSeconds().also { databaseHelper.pollingIntervalSeconds = it }
    }

    /**
     * Only IOException, HttpException and IllegalStateException become null; any other exception
     * escapes to run.
     */
    private suspend fun <T> refreshQuietly(block: suspend () -> T): T? = try {
        block()
    } catch (e: IOException) {
        CrashLogger.d(TAG, "Crash polling failed", throwable = e)
        null
    } catch (e: HttpException) {
        CrashLogger.d(TAG, "Crash polling failed", throwable = e)
        null
    } catch (e: IllegalStateException) {
        // Signed out meanwhile: requireDeviceId found no session.
        null
    }

    private companion object {
        const val TAG = "CrashPolling"
    }
}
