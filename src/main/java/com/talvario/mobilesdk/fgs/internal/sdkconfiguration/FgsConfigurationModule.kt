/*
 * Dagger wiring that exposes the SDK configuration nested in CmtFgs.Configuration as its own
 * binding, and binds SyncSdkConfiguration to SyncSdkConfigurationImpl.
 */
package com.talvario.mobilesdk.fgs.internal.sdkconfiguration

import com.talvario.mobilesdk.fgs.tminternal.CmtFgs
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsSdkConfiguration
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class FgsConfigurationModule {

    companion object {
        @Provides
        fun provideSdkConfiguration(
            fgsConfiguration: CmtFgs.Configuration,
        ): CmtFgsSdkConfiguration = fgsConfiguration.sdkConfiguration
    }

    @Binds
    abstract fun bindSyncSdkConfiguration(implementation: SyncSdkConfigurationImpl): SyncSdkConfiguration
}
