/*
 * Dagger module that binds two store interfaces to their implementations. It also provides two
 * singleton Preferences DataStores, told apart by qualifiers, each backed by its own file in
 * noBackupFilesDir.
 */
package com.talvario.mobilesdk.core.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

@Module
internal abstract class DataStoreFactory {

    /**
     * Anything that asks for SessionStore gets DeviceIdDataStoreImpl, which keeps the device ID in
     * the qualified store below.
     */
    @Binds
    abstract fun provideDeviceIdStore(deviceIdStore: DeviceIdDataStoreImpl): SessionStore

    @Binds
    abstract fun provideSessionStore(sessionDatabase: SessionDatabase): SessionTokenStore

    companion object {
        /**
         * Files in noBackupFilesDir are left out of Android auto backup. No corruption handler is
         * set, so a corrupt file makes reads fail instead of being reset.
         */
        @DeviceIdDataStoreQualifier
        @Provides
        @Singleton
        fun createDataStore(context: Context): DataStore<Preferences> = PreferenceDataStoreFactory.create(
            produceFile = {
                File(context.noBackupFilesDir, "cmt_data_store.preferences_pb")
            }
        )

        @SessionMigrationDataStoreQualifier
        @Provides
        @Singleton
        fun createSessionMigrationDataStore(context: Context): DataStore<Preferences> = PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler {
                // A corrupt migration file is replaced with empty preferences, so reads continue
                // with no stored values.
                emptyPreferences()
            },
            produceFile = {
                File(context.noBackupFilesDir, "cmt_session_migration.preferences_pb")
            }
        )
    }
}
