package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
import com.talvario.mobilesdk.internalcoreapi.internal.logged
import com.talvario.mobilesdk.internalcoreapi.internal.slogged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * Logs the calls of a [CrashManager]. The crash list is shared in [scope], so each value is logged
 * once however many collect it.
 */
class LoggingCrashManager(
    private val delegate: CrashManager,
    private val apiLogger: AnalyticsSink,
    scope: CoroutineScope,
) : CrashManager {
    override val crashes = delegate.crashes.logged(apiLogger, "crashes")
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    override suspend fun refresh() = slogged(apiLogger, "refresh") { delegate.refresh() }
}
