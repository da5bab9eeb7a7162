package com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration
import dagger.Module
import dagger.Provides

@Module
internal abstract class SdkConfigurationModule {
    companion object {
        /** The SDK configuration is the one the host passed in with the drive detector's configuration. */
        @Provides
        fun provideSdkConfiguration(configuration: CmtDriveDetectorConfiguration): CmtDriveDetectorSdkConfiguration =
            configuration.sdkConfiguration
    }
}
