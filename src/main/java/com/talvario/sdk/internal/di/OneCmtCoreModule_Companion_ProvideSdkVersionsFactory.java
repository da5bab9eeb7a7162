/*
 * Supplies SdkVersions taken from a CoreTmInternalApi. get() reads the API provider and calls
 * OneCmtCoreModule.COMPANION.provideSdkVersions with it, then checks the result with
 * Preconditions.checkNotNull and returns it.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.internal.SdkVersions;
import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;

import app.sensor.Preconditions;

public final class OneCmtCoreModule_Companion_ProvideSdkVersionsFactory implements Factory<SdkVersions> {
    /**
     * Only the provider is stored, and the API itself is fetched on each get().
     */
    private final Provider<CoreTmInternalApi> coreTmInternalApiProvider;

    public OneCmtCoreModule_Companion_ProvideSdkVersionsFactory(Provider<CoreTmInternalApi> anomalyListenerProvider) {
        this.coreTmInternalApiProvider = anomalyListenerProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideSdkVersionsFactory create(Provider<CoreTmInternalApi> anomalyListenerProvider) {
        return new OneCmtCoreModule_Companion_ProvideSdkVersionsFactory(anomalyListenerProvider);
    }

    /**
     * Can be called directly when a CoreTmInternalApi is already at hand, bypassing the provider
     * field.
     */
    public static SdkVersions provideSdkVersions(CoreTmInternalApi coreTmInternalApi) {
        SdkVersions sdkVersions = OneCmtCoreModule.COMPANION.provideSdkVersions(coreTmInternalApi);
        Preconditions.checkNotNull(sdkVersions);
        return sdkVersions;
    }

    @Override // javax.inject.Provider
    public SdkVersions get() {
        return provideSdkVersions(this.coreTmInternalApiProvider.get());
    }
}
