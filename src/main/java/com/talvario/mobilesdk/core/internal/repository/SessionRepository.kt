package com.talvario.mobilesdk.core.internal.repository

import com.talvario.mobilesdk.core.internal.SessionStore
import com.talvario.mobilesdk.core.internal.database.InstallIdDao
import com.talvario.mobilesdk.core.internal.database.model.InstallIdEntity
import kotlinx.coroutines.flow.first

/** Where the app info lives: the install id in the database, the device id in its data store. */
class SessionRepository(
    private val installIdDao: InstallIdDao,
    private val deviceIdStore: SessionStore,
) {
    suspend fun deviceId(): String? = deviceIdStore.sessionFlow.first() as String?

    suspend fun saveDeviceId(deviceId: String) = deviceIdStore.refreshSession(deviceId)

    suspend fun installId(): String? = installIdDao.getInstallId()?.installId

    suspend fun saveInstallId(installId: String) = installIdDao.insert(InstallIdEntity(installId))
}
