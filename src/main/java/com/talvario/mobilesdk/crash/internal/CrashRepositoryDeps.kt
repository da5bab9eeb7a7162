package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.internal.network.settings.DeviceSettingsRequest
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The crash settings: stored in the crash_settings row, fetched from the server on refresh, and the
 * device switch written to the server, whose answer is stored.
 */
internal class CrashRepositoryDeps(
    private val settingsDao: SettingsDao,
    private val settingsApi: SettingsServiceApi,
    private val idProvider: IdProvider,
    private val dispatcher: CoroutineDispatcher,
) : CrashSettingsRepository {
    override val crashDetectionStatus = settingsDao.getSettings().map { it.toSnapshot() }

    override suspend fun enableDevice(enabled: Boolean) {
        val deviceId = idProvider.requireDeviceId()
        val settings = withContext(dispatcher) { settingsApi.updateDevice(deviceId, DeviceSettingsRequest(enabled)) }
        settingsDao.upsert(settings.toEntity())
    }

    override suspend fun refresh() {
        val deviceId = idProvider.requireDeviceId()
        val settings = withContext(dispatcher) { settingsApi.getSettings(deviceId) }
        settingsDao.upsert(settings.toEntity())
    }
}
