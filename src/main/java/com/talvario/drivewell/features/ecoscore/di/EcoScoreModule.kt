/*
 * Provides the app-wide EcoScoreDataStoreManager. It creates the manager and its Preferences
 * DataStore on the first request and returns that same manager on every later request.
 */
package com.talvario.drivewell.features.ecoscore.di

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.talvario.drivewell.features.ecoscore.data.local.EcoScoreDataStoreManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object EcoScoreModule {
    /**
     * One store per process: DataStore allows a single active instance per file.
     */
    private var manager: EcoScoreDataStoreManager? = null

    @Provides
    @Synchronized
    fun provideEcoScoreDataManager(@ApplicationContext context: Context): EcoScoreDataStoreManager =
        manager ?: EcoScoreDataStoreManager(
            PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("ecoScorePreferences") }
        ).also { manager = it }
}
