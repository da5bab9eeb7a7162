/*
 * Refreshes the crash polling configuration, with retries, each time the session info flow emits a
 * non-null value; run suspends for as long as that flow is being collected.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.util.internal.retryWith
import kotlinx.coroutines.flow.collectLatest

internal class CrashPollingConfigurationUpdaterImpl(
    private val crashPollingConfigurationRepository: CrashPollingConfigurationRepository,
    private val idProvider: IdProvider,
    private val retryConfiguration: RetryConfiguration,
) : CrashPollingConfigurationUpdater {
    override suspend fun run() {
        // collectLatest cancels a refresh that is still retrying when a newer session value
        // arrives, and null values are skipped.
        idProvider.sessionInfo().collectLatest {
            if (it != null) {
                retryWith<Unit>(retryConfiguration.clocks) {
                    crashPollingConfigurationRepository.refresh()
                }
            }
        }
    }
}
