/*
 * Dagger module that binds the session migration, the database store and the suspend initializer
 * and cleaner to their implementations. It also provides two private SharedPreferences files, told
 * apart by qualifiers.
 */
package com.talvario.mobilesdk.core.internal

import android.content.Context
import android.content.SharedPreferences
import com.talvario.mobilesdk.core.internal.session.migration.DriveWellSessionMigration
import com.talvario.mobilesdk.core.internal.session.migration.SessionMigrationStep
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal abstract class SessionPreferencesFactory {

    @Binds
    abstract fun bindSessionMigration(
        migration: DriveWellSessionMigration
    ): SessionMigration

    @Binds
    abstract fun bindDatabaseStore(
        databaseFileManager: DatabaseFileManager
    ): DatabaseStore

    /**
     * The migration step is what gets injected wherever a SuspendInitializer is requested.
     */
    @Binds
    abstract fun bindSuspendInitializer(
        migrationStep: SessionMigrationStep
    ): SuspendInitializer

    @Binds
    abstract fun bindSuspendCleaner(
        deviceIdMigration: DeviceIdMigrationImpl
    ): SuspendCleaner

    companion object {

        /**
         * MODE_PRIVATE limits the file to this app. Singleton scope gives one shared instance per
         * component.
         */
        @PersistedPreferencesQualifier
        @Provides
        @Singleton
        fun providePersistedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(
                "cmt_sdk_persisted",
                Context.MODE_PRIVATE
            )

        /**
         * The file name is what locates the existing data: a different name opens a separate,
         * empty preferences file.
         */
        @DriveWellPreferencesQualifier
        @Provides
        @Singleton
        fun provideLegacyPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(
                "CMT_prefs",
                Context.MODE_PRIVATE
            )
    }
}
