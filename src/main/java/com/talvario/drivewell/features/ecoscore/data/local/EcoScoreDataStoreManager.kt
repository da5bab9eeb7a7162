/*
 * Keeps the chosen vehicle class as one string entry in a Preferences DataStore: vehicleClass
 * streams it, saveVehicleClass writes it, and clearVehicleClass removes it, which sends the flow
 * back to null.
 */
package com.talvario.drivewell.features.ecoscore.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The vehicle class the user picked for the eco score; null until one is picked.
 */
class EcoScoreDataStoreManager(
    private val dataStore: DataStore<Preferences>,
) {
    companion object {
        val VEHICLE_CLASS_KEY = stringPreferencesKey("ecoscore_vehicle_class")
    }

    /**
     * DataStore emits again after every change to the store, including writes to other keys, so
     * the same class can arrive more than once.
     */
    val vehicleClass: Flow<String?> = dataStore.data.map { it[VEHICLE_CLASS_KEY] }

    suspend fun saveVehicleClass(vehicleClass: String) {
        dataStore.edit { it[VEHICLE_CLASS_KEY] = vehicleClass }
    }

    suspend fun clearVehicleClass() {
        dataStore.edit { it.remove(VEHICLE_CLASS_KEY) }
    }
}
