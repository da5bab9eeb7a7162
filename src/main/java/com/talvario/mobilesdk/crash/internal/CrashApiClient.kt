package com.talvario.mobilesdk.crash.internal

import kotlinx.coroutines.flow.map

/**
 * The stored crash settings as the host SDK reads them.
 */
internal class CrashApiClient(private val repository: CrashSettingsRepository) : CrashApi {
    override fun crashDetectionStatusFlow() = repository.crashDetectionStatus.map {
        CrashDetectionStatus2(allowed = it.crashDetectionEnabled, isEnabled = it.deviceEnabled, escalationAllowed = it.escalationAllowed)
    }
}
