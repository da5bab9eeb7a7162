package com.talvario.sdk.internal.di;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.core.api.CmtCore;
import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;

import app.sensor.Preconditions;

/**
 * Turns a CmtCore into the CoreTmInternalApi that the extractor, SdkVersions, ServerSync and
 * SessionActivator factories take as input. No instance is kept, so each get() calls the module
 * method anew.
 */
public final class OneCmtCoreModule_Companion_ProvideCoreTmInternalApiFactory implements ObjectFactory<CoreTmInternalApi> {
    private final AnomalyListenerProvider<CmtCore> cmtCoreProvider;

    public OneCmtCoreModule_Companion_ProvideCoreTmInternalApiFactory(AnomalyListenerProvider<CmtCore> anomalyListenerProvider) {
        this.cmtCoreProvider = anomalyListenerProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideCoreTmInternalApiFactory create(AnomalyListenerProvider<CmtCore> anomalyListenerProvider) {
        return new OneCmtCoreModule_Companion_ProvideCoreTmInternalApiFactory(anomalyListenerProvider);
    }

    /**
     * The module result goes through Preconditions.checkNotNull before any caller receives it.
     */
    public static CoreTmInternalApi provideCoreTmInternalApi(CmtCore cmtCore) {
        CoreTmInternalApi coreTmInternalApi = OneCmtCoreModule.Companion.provideCoreTmInternalApi(cmtCore);
        Preconditions.checkNotNull(coreTmInternalApi);
        return coreTmInternalApi;
    }

    @Override // provider.AnomalyListenerProvider
    public CoreTmInternalApi get() {
        return provideCoreTmInternalApi(this.cmtCoreProvider.get());
    }
}
