/*
 * Turns a CmtCore into its CoreTmInternalApi for the dependency graph. get() reads the CmtCore
 * provider, hands the value to OneCmtCoreModule.COMPANION.provideCoreTmInternalApi, and returns
 * the result after Preconditions.checkNotNull. Four other factories in this package take a
 * CoreTmInternalApi provider as input, and this type can supply one.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.api.CmtCore;
import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;

import app.sensor.Preconditions;

public final class OneCmtCoreModule_Companion_ProvideCoreTmInternalApiFactory implements Factory<CoreTmInternalApi> {
    private final Provider<CmtCore> cmtCoreProvider;

    public OneCmtCoreModule_Companion_ProvideCoreTmInternalApiFactory(Provider<CmtCore> anomalyListenerProvider) {
        this.cmtCoreProvider = anomalyListenerProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideCoreTmInternalApiFactory create(Provider<CmtCore> anomalyListenerProvider) {
        return new OneCmtCoreModule_Companion_ProvideCoreTmInternalApiFactory(anomalyListenerProvider);
    }

    public static CoreTmInternalApi provideCoreTmInternalApi(CmtCore cmtCore) {
        CoreTmInternalApi coreTmInternalApi = OneCmtCoreModule.COMPANION.provideCoreTmInternalApi(cmtCore);
        Preconditions.checkNotNull(coreTmInternalApi);
        return coreTmInternalApi;
    }

    @Override // javax.inject.Provider
    public CoreTmInternalApi get() {
        // Each call reads cmtCoreProvider again, and this class keeps no copy of either object.
        return provideCoreTmInternalApi(this.cmtCoreProvider.get());
    }
}
