package com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps the dirty flag in a preferences DataStore, so it survives process death. Nothing stored
 * yet counts as dirty: no geofence has been planted by this install.
 */
internal class DirtyGeofenceTrackerRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
) : DirtyGeofenceTrackerRepository {

    override fun isDirty(): Flow<Boolean> =
        dataStore.data.map { it[DIRTY] ?: true }.distinctUntilChanged()

    override suspend fun setDirty(dirty: Boolean) {
        dataStore.edit { it[DIRTY] = dirty }
    }

    private companion object {
        val DIRTY = booleanPreferencesKey("dirty")
    }
}
