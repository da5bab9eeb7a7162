/*
 * A decorator that wraps each suspend call in slogged and wraps the status flow in logged before
 * sharing it.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.settings.CrashSettingsManager
import com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
import com.talvario.mobilesdk.internalcoreapi.internal.logged
import com.talvario.mobilesdk.internalcoreapi.internal.slogged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * Logs the calls of a [CrashSettingsManager]; the status flow is shared in [scope].
 */
class LoggingCrashSettingsManager(
    private val delegate: CrashSettingsManager,
    private val apiLogger: AnalyticsSink,
    scope: CoroutineScope,
) : CrashSettingsManager {
    /**
     * WhileSubscribed starts the upstream with the first collector and stops it after the last one
     * leaves. replay = 1 gives a late collector the latest status at once.
     */
    override val crashDetectionStatus = delegate.crashDetectionStatus.logged(apiLogger, "crashDetectionStatus")
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * The enabled flag is logged as a string field along with the call.
     */
    override suspend fun enableDevice(enabled: Boolean) =
        slogged(apiLogger, "enableDevice", mapOf("enabled" to enabled.toString())) { delegate.enableDevice(enabled) }

    override suspend fun refresh() = slogged(apiLogger, "refresh") { delegate.refresh() }
}
