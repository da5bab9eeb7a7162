package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

/**
 * Keeps the crash list with the session: a new session fetches its crashes, and signing out drops
 * the stored ones.
 */
internal class SyncWorkerImpl(
    private val localSource: CrashLocalSource,
    private val crashManager: CrashManager,
    private val idProvider: IdProvider,
    private val dispatcher: CoroutineDispatcher,
) : SyncWorker {
    override suspend fun run() {
        idProvider.sessionInfo().distinctUntilChanged().collectLatest { session ->
            withContext(dispatcher) {
                if (session != null) crashManager.refresh() else localSource.clear()
            }
        }
    }
}
