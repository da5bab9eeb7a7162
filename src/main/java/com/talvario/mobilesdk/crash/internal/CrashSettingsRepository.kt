package com.talvario.mobilesdk.crash.internal

import kotlinx.coroutines.flow.Flow

/**
 * The crash settings of the signed-in device: stored, refreshed from the server, and the device
 * switch written to it.
 */
interface CrashSettingsRepository : CrashPollingConfigurationRepository {
    val crashDetectionStatus: Flow<CrashSettingsSnapshot>

    suspend fun enableDevice(enabled: Boolean)
}
