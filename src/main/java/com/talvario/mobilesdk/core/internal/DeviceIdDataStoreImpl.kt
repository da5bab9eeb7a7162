/*
 * Reads and writes a device identifier kept under one string key in the qualified Preferences
 * DataStore.
 */
package com.talvario.mobilesdk.core.internal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
internal class DeviceIdDataStoreImpl @Inject constructor(
    @DeviceIdDataStoreQualifier private val dataStore: DataStore<Preferences>
) : SessionStore {

    /**
     * Emits null until an ID is written. It emits again on every store update, including updates
     * to other keys.
     */
    override fun getSessionFlow(): Flow<String?> =
        dataStore
            .data
            .map { it[deviceIdKey] }

    override suspend fun refreshSession(deviceId: String) {
        // updateData does an atomic read-modify-write. Starting from a mutable copy of the current
        // preferences keeps any other keys.
        dataStore.updateData {
            it.toMutablePreferences().apply {
                this[deviceIdKey] = deviceId
            }
        }
    }

    private companion object {

        val deviceIdKey = stringPreferencesKey("device_id")
    }
}
