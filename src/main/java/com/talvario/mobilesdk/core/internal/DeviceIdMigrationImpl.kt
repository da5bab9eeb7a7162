package com.talvario.mobilesdk.core.internal

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.talvario.mobilesdk.core.internal.database.CoreDatabase
import com.talvario.mobilesdk.util.internal.AppDispatchers
import kotlinx.coroutines.withContext
import javax.inject.Provider

/**
 * Migrates the device id from the persisted preferences, the DriveWell preferences or the legacy database
 * into the [SessionStore] and then clears it from those legacy locations.
 *
 * The migration runs on the IO dispatcher. Any failure is logged and otherwise ignored.
 *
 * @property driveWellPreferences The DriveWell [SharedPreferences] that may hold a legacy device id.
 * @property driveWellPersistedPreferences The persisted [SharedPreferences] that may hold a legacy device id.
 * @property deviceIdDataStore The [SessionStore] that receives the migrated device id.
 * @property dispatchers The [AppDispatchers] instance that provides the IO dispatcher.
 * @property database The legacy [CoreDatabase] that may hold a device id.
 */
@ContributesBinding(SdkCoroutineScope::class, boundType = SuspendCleaner::class)
@Inject
internal class DeviceIdMigrationImpl(
    @DriveWellPreferencesQualifier
    private val driveWellPreferences: SharedPreferences,
    @PersistedPreferencesQualifier
    private val driveWellPersistedPreferences: SharedPreferences,
    private val deviceIdDataStore: SessionStore,
    private val dispatchers: AppDispatchers,
    legacyDatabase: Provider<*>,
) : SuspendCleaner {
    /**
     * The cast runs on first use, which is always inside execute() on the IO dispatcher, so a
     * failed cast is caught and logged there.
     */
    private val database: CoreDatabase by lazy { legacyDatabase.get() as CoreDatabase }

    override suspend fun execute() =
        withContext(dispatchers.io) {
            try {
                val deviceId = getDeviceId()
                // Legacy copies are cleared only after refreshSession succeeds, so a failure
                // leaves them in place for a later run. A null id clears nothing.
                if (deviceId != null) {
                    deviceIdDataStore.refreshSession(deviceId)
                    clearDeviceId()
                }
            } catch (throwable: Throwable) {
                // Any failure ends the migration here. Nothing is retried or rethrown.
                Logger2.instance.error(TAG, "Unexpected exception during device id migration", throwable = throwable)
            }
        }

    /**
     * Reads the current device id from the persisted preferences, the DriveWell preferences
     * or the legacy database (in that order).
     */
    private suspend fun getDeviceId(): String? =
        readPersistedDeviceId()?.takeIf { it.isNotEmpty() }
            ?: readDriveWellDeviceId()?.takeIf { it.isNotEmpty() }
            ?: database.deviceIdDao().getDeviceIdEntity()?.deviceId?.takeIf { it.isNotEmpty() }

    /**
     * Clears the current device id from the legacy DriveWell preferences, the persisted preferences
     * and the legacy database.
     */
    @SuppressLint("ApplySharedPref")
    private suspend fun clearDeviceId() {
        // Both preference files and the database are cleared, whichever source supplied the id.
        // commit() writes synchronously on the IO thread, and its result is ignored.
        driveWellPreferences.edit().apply {
            remove(DEVICE_ID_KEY)
            commit()
        }
        driveWellPersistedPreferences.edit().apply {
            remove(DEVICE_ID_KEY)
            commit()
        }
        database.deviceIdDao().clear()
    }

    @Suppress("HardCodedStringLiteral")
    private fun readPersistedDeviceId(): String? =
        driveWellPersistedPreferences.getString(DEVICE_ID_KEY, null)

    @Suppress("HardCodedStringLiteral")
    private fun readDriveWellDeviceId(): String? =
        driveWellPreferences.getString(DEVICE_ID_KEY, null)

    companion object {
        // Both preference files use the same key.
        const val DEVICE_ID_KEY = "device_id"
        private const val TAG = "DeviceIdMigration"
    }
}
