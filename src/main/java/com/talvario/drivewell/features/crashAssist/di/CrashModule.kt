/*
 * Wires the crash assist feature's interfaces to their implementations and builds the preferences
 * DataStore the feature uses. The three plain providers return the injected implementation
 * unchanged, so a request for an interface is served by its implementation class. The DataStore is
 * a singleton under the CrashAssistPreferences qualifier, kept in its own file and run on an
 * IO-dispatched scope.
 */
package com.talvario.drivewell.features.crashAssist.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.talvario.drivewell.common.data.ConfigProvider
import com.talvario.drivewell.common.util.DispatcherProvider
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistConfigProviderImpl
import com.talvario.drivewell.features.crashAssist.data.service.CrashFlowFragmentManager
import com.talvario.drivewell.features.crashAssist.data.service.CrashFlowFragmentManagerImpl
import com.talvario.drivewell.features.crashAssist.di.qualifier.CrashAssistPreferences
import com.talvario.drivewell.features.crashAssist.ui.service.ComposeUIToolbarUpdater
import com.talvario.drivewell.features.crashAssist.ui.service.ComposeUIToolbarUpdaterImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CrashModule {

    /**
     * No scope is added here, so whether the instance is reused depends on how
     * CrashFlowFragmentManagerImpl itself is scoped.
     */
    @Provides
    fun provideCrashFlowFragmentManager(
        impl: CrashFlowFragmentManagerImpl
    ): CrashFlowFragmentManager {
        return impl
    }

    @Provides
    fun provideComposeUIToolbarUpdater(
        impl: ComposeUIToolbarUpdaterImpl
    ): ComposeUIToolbarUpdater {
        return impl
    }

    /**
     * The generic type argument is part of the key Hilt matches, so consumers must ask for
     * ConfigProvider<CrashAssistConfig> exactly.
     */
    @Provides
    fun provideCrashConfigProvider(
        impl: CrashAssistConfigProviderImpl
    ): ConfigProvider<CrashAssistConfig> {
        return impl
    }

    /**
     * Singleton matters because DataStore allows only one active instance per file, and a second
     * instance on the same file fails when used. The qualifier keeps this binding apart from any
     * other DataStore<Preferences>.
     */
    @Provides
    @Singleton
    @CrashAssistPreferences
    fun provideCrashAssistPreferences(
        @ApplicationContext appContext: Context,
        dispatcherProvider: DispatcherProvider,
    ): DataStore<Preferences> {
        // preferencesDataStoreFile places crashAssistPreferences under the app's datastore
        // directory. SupervisorJob keeps one failed child coroutine from cancelling the whole
        // scope, which nothing here ever cancels.
        return PreferenceDataStoreFactory.create(
            // Corrupted preferences are replaced by an empty set
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            produceFile = {
                appContext.preferencesDataStoreFile("crashAssistPreferences")
            },
            scope = CoroutineScope(
                dispatcherProvider.io +
                    SupervisorJob()
            )
        )
    }
}
