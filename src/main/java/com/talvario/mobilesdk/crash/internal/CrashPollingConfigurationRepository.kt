/*
 * A refresh contract, extended by CrashSettingsRepository, whose implementation refetches
 * settings.
 */
package com.talvario.mobilesdk.crash.internal

interface CrashPollingConfigurationRepository {
    suspend fun refresh()
}
