/*
 * Provides, through Dagger, the preferences DataStore that holds the dirty geofence flag. The
 * Context extension property creates the store on first access. The singleton provider hands that
 * one instance to every injection site.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The file name fixes where the flag lives. Renaming it starts from an empty file, which
 * DirtyGeofenceTrackerRepositoryImpl reads as dirty.
 */
private val Context.dirtyGeofenceDataStore: DataStore<Preferences> by preferencesDataStore(name = "cmt_dd_dirty_geofence_tracker")

@Module
internal abstract class DirtyGeofenceTrackerModule {
    companion object {
        /** One DataStore file per process (DataStore forbids two instances on one file). */
        @Provides
        @Singleton
        @JvmName("provideDataStore\$drive_detector_release")
        fun provideDataStore(context: Context): DataStore<Preferences> = context.applicationContext.dirtyGeofenceDataStore
    }
}
