package com.talvario.sdk.internal.di;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.core.api.CmtCore;

import okhttp3.OkHttpClient;

import app.sensor.Preconditions;

/**
 * Supplies an OkHttpClient built directly from CmtCore, not from CoreTmInternalApi. Nothing is
 * cached here, so whether repeated get() calls share one client depends only on the module method.
 */
public final class OneCmtCoreModule_Companion_ProvideOkHttpClientFactory implements ObjectFactory<OkHttpClient> {
    private final AnomalyListenerProvider<CmtCore> cmtCoreProvider;

    public OneCmtCoreModule_Companion_ProvideOkHttpClientFactory(AnomalyListenerProvider<CmtCore> anomalyListenerProvider) {
        this.cmtCoreProvider = anomalyListenerProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideOkHttpClientFactory create(AnomalyListenerProvider<CmtCore> anomalyListenerProvider) {
        return new OneCmtCoreModule_Companion_ProvideOkHttpClientFactory(anomalyListenerProvider);
    }

    /**
     * As in the other factories, the result passes through Preconditions.checkNotNull before it is
     * returned.
     */
    public static OkHttpClient provideOkHttpClient(CmtCore cmtCore) {
        OkHttpClient okHttpClient = OneCmtCoreModule.Companion.provideOkHttpClient(cmtCore);
        Preconditions.checkNotNull(okHttpClient);
        return okHttpClient;
    }

    @Override // provider.AnomalyListenerProvider
    public OkHttpClient get() {
        return provideOkHttpClient(this.cmtCoreProvider.get());
    }
}
