/*
 * Turns a CmtFgs.Configuration into the CmtFgsSdkConfiguration binding by delegating to
 * FgsConfigurationModule.Companion.provideSdkConfiguration. The result then goes through
 * Preconditions.checkNotNullFromProvides before it is returned, so a null from the module method
 * is checked here rather than passed straight to a consumer.
 */
package com.talvario.mobilesdk.fgs.internal.sdkconfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.fgs.tminternal.CmtFgs;
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsSdkConfiguration;

import app.sensor.Preconditions;

/**
 * Exposes FgsConfigurationModule.Companion.provideSdkConfiguration as an Factory. The
 * CmtFgs.Configuration provider is read again on every get().
 */
public final class FgsConfigurationModule_Companion_ProvideSdkConfigurationFactory implements Factory<CmtFgsSdkConfiguration> {
    private final Provider<CmtFgs.Configuration> fgsConfigurationProvider;

    @Override
    public CmtFgsSdkConfiguration get() {
        return provideSdkConfiguration(fgsConfigurationProvider.get());
    }

    public FgsConfigurationModule_Companion_ProvideSdkConfigurationFactory(
            Provider<CmtFgs.Configuration> fgsConfigurationProvider) {
        this.fgsConfigurationProvider = fgsConfigurationProvider;
    }

    public static FgsConfigurationModule_Companion_ProvideSdkConfigurationFactory create(
            Provider<CmtFgs.Configuration> fgsConfigurationProvider) {
        return new FgsConfigurationModule_Companion_ProvideSdkConfigurationFactory(fgsConfigurationProvider);
    }

    /**
     * Static, so callers that already hold a configuration can skip the provider; get() goes
     * through this method too, so both paths share the same null check.
     */
    public static CmtFgsSdkConfiguration provideSdkConfiguration(CmtFgs.Configuration fgsConfiguration) {
        CmtFgsSdkConfiguration sdkConfiguration = FgsConfigurationModule.Companion.provideSdkConfiguration(fgsConfiguration);
        Preconditions.checkNotNullFromProvides(sdkConfiguration);
        return sdkConfiguration;
    }
}
