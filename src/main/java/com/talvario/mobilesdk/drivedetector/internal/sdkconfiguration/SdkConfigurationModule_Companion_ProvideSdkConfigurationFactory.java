/*
 * Adapts the module's companion provideSdkConfiguration method to Dagger's Factory. get() reads a
 * CmtDriveDetectorConfiguration from the stored provider, casts it and hands it to the static
 * provideSdkConfiguration. That method delegates to the module and rejects a null result.
 */
package com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration;
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration;

import dagger.internal.Preconditions;

public final class SdkConfigurationModule_Companion_ProvideSdkConfigurationFactory implements Factory {
    private final Provider configurationProvider;

    public SdkConfigurationModule_Companion_ProvideSdkConfigurationFactory(Provider configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    @Override
    public CmtDriveDetectorSdkConfiguration get() {
        // The cast fails with ClassCastException if the provider yields another type. The provider
        // is called anew on every get().
        return provideSdkConfiguration((CmtDriveDetectorConfiguration) this.configurationProvider.get());
    }

    public static SdkConfigurationModule_Companion_ProvideSdkConfigurationFactory create(Provider configurationProvider) {
        return new SdkConfigurationModule_Companion_ProvideSdkConfigurationFactory(configurationProvider);
    }

    public static CmtDriveDetectorSdkConfiguration provideSdkConfiguration(CmtDriveDetectorConfiguration cmtDriveDetectorConfiguration) {
        // The module's result is null-checked before it is returned. Nothing is cached, so
        // each get() repeats this.
        CmtDriveDetectorSdkConfiguration sdkConfiguration = SdkConfigurationModule.Companion.provideSdkConfiguration(cmtDriveDetectorConfiguration);
        // checkNotNullFromProvides throws a NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(sdkConfiguration);
        return sdkConfiguration;
    }
}
