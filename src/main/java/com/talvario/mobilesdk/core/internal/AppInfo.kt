package com.talvario.mobilesdk.core.internal

import android.os.Build
import android.provider.Settings
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager
import com.talvario.mobilesdk.core.internal.di.module.AndroidPhoneWrapper
import com.talvario.mobilesdk.core.internal.repository.SessionRepository
import com.talvario.mobilesdk.util.internal.AppDispatchers
import dagger.internal.Factory
import java.util.UUID
import javax.inject.Provider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Where a new device id comes from: the platform's ANDROID_ID, which from Android 8 on is already
 * unique to the app and before it is the device's (so there the package name is mixed in); a
 * random id where the platform has none.
 */
class CoreSettings(
    private val phone: AndroidPhoneWrapper,
    private val secureSettings: SecureSettingsSource,
    private val packageName: String,
) {
    fun newDeviceId(): String {
        val androidId = runCatching { secureSettings.getSecureSetting(Settings.Secure.ANDROID_ID) }.getOrNull()
        if (androidId.isNullOrBlank()) return UUID.randomUUID().toString()
        val seed = if (phone.sdkInt >= Build.VERSION_CODES.O) androidId else "$packageName:$androidId"
        return UUID.nameUUIDFromBytes(seed.toByteArray()).toString()
    }
}

class CoreSettingsFactory(
    private val phone: Provider<*>,
    private val secureSettings: Provider<*>,
    private val packageName: Provider<*>,
) : Factory<CoreSettings> {
    override fun get(): CoreSettings =
        CoreSettings(phone.get() as AndroidPhoneWrapper, secureSettings.get() as SecureSettingsSource, packageName.get() as String)
}

/**
 * The device id and install id: each made on first use and kept; the install id is made anew on
 * request.
 */
internal class AppInfoManagerImpl(
    private val dispatchers: AppDispatchers,
    private val repository: SessionRepository,
    private val settings: CoreSettings,
    private val idGenerator: IdGenerator,
) : AppInfoManager {
    private val mutex = Mutex()

    override suspend fun deviceId(): String = withContext(dispatchers.io) {
        mutex.withLock {
            repository.deviceId() ?: settings.newDeviceId().also { repository.saveDeviceId(it) }
        }
    }

    override suspend fun installId(): String = withContext(dispatchers.io) {
        mutex.withLock {
            repository.installId() ?: idGenerator.newId().also { repository.saveInstallId(it) }
        }
    }

    override suspend fun regenerateInstallId() = withContext(dispatchers.io) {
        mutex.withLock { repository.saveInstallId(idGenerator.newId()) }
    }
}

class UserCacheProvider(
    private val dispatchers: Provider<*>,
    private val repository: Provider<*>,
    private val settings: Provider<*>,
) : Factory<AppInfoManager> {
    override fun get(): AppInfoManager = AppInfoManagerImpl(
        dispatchers.get() as AppDispatchers,
        repository.get() as SessionRepository,
        settings.get() as CoreSettings,
        DefaultIdGenerator(),
    )
}
