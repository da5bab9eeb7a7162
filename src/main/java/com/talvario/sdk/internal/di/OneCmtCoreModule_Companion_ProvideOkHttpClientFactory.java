/*
 * Obtains an OkHttpClient from a CmtCore. get() reads the CmtCore provider and passes the value to
 * OneCmtCoreModule.COMPANION.provideOkHttpClient, then runs Preconditions.checkNotNull on the
 * result and returns it unchanged. The type carries no annotation here, unlike the two annotated
 * OkHttpClient getters on SdkComponent.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.api.CmtCore;

import okhttp3.OkHttpClient;

import app.sensor.Preconditions;

public final class OneCmtCoreModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<CmtCore> cmtCoreProvider;

    public OneCmtCoreModule_Companion_ProvideOkHttpClientFactory(Provider<CmtCore> anomalyListenerProvider) {
        this.cmtCoreProvider = anomalyListenerProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideOkHttpClientFactory create(Provider<CmtCore> anomalyListenerProvider) {
        return new OneCmtCoreModule_Companion_ProvideOkHttpClientFactory(anomalyListenerProvider);
    }

    public static OkHttpClient provideOkHttpClient(CmtCore cmtCore) {
        OkHttpClient okHttpClient = OneCmtCoreModule.COMPANION.provideOkHttpClient(cmtCore);
        Preconditions.checkNotNull(okHttpClient);
        return okHttpClient;
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        // Each get() makes a new module call, and this class holds no client of its own.
        return provideOkHttpClient(this.cmtCoreProvider.get());
    }
}
