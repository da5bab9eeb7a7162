/*
 * Supplies the configuration layer with one process-wide preferences DataStore, a lenient Json
 * instance and the DrivewellSdkConfiguration built from them.
 */
package com.talvario.sdk.internal.config

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/** Provides the SDK configuration and the store that keeps its remote part. */
interface CmtConfigurationModule {
    companion object {
        /**
         * Cached under the companion's lock, so every caller gets the instance that was created
         * first.
         */
        private var dataStore: DataStore<Preferences>? = null

        /** One store per process: DataStore refuses two instances over one file. */
        @Synchronized
        fun provideDataStore(context: Context): DataStore<Preferences> =
            dataStore ?: PreferenceDataStoreFactory.create {
                // The file comes from the application context, so which component makes the first
                // call does not change it.
                context.applicationContext.preferencesDataStoreFile("cmt_sdk_configuration")
            }.also { dataStore = it }

        /**
         * Keys that no class declares are skipped instead of failing the parse; each call builds a
         * new Json instance.
         */
        fun provideJson(): Json = Json { ignoreUnknownKeys = true }

        fun provideDrivewellSdkConfiguration(
            dataStore: DataStore<Preferences>,
            json: Json,
            sharedPreferences: SharedPreferences,
            scope: CoroutineScope,
        ): DrivewellSdkConfiguration = DrivewellSdkConfiguration(dataStore, json, sharedPreferences, scope)
    }
}
