package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.crash.api.settings.CrashSettingsManager
import com.talvario.mobilesdk.internalcoreapi.internal.PushDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Fetches the crash list again whenever crash detection becomes active: allowed for the account and
 * enabled on the device.
 */
internal class SettingsSyncImpl(
    private val pushDispatcher: PushDispatcher,
    private val crashManager: CrashManager,
    private val settingsManager: CrashSettingsManager,
) : SettingsSync {
    override suspend fun run() {
        settingsManager.crashDetectionStatus
            .map { it.crashDetectionEnabled && it.deviceEnabled == true }
            .distinctUntilChanged()
            .filter { it }
            .collect { crashManager.refresh() }
    }
}
