/*
 * Turns a ServiceConfiguration Provider into the base OkHttpClient by delegating to OkHttpModule's
 * companion and passing the client through Q0_2.P.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.types.ServiceConfiguration;

import okhttp3.OkHttpClient;

import app.sensor.Q0_2;

/**
 * Supplies the qualified base OkHttpClient from the ServiceConfiguration that its Provider field
 * yields.
 */
public final class OkHttpModule_Companion_ProvideBaseOkHttpClientFactory implements Factory {
    /**
     * Read on every get(), so the configuration is not captured when the supplier is built.
     */
    private final Provider serviceConfigurationProvider;

    @Override
    public OkHttpClient get() {
        // A Provider value that is not a ServiceConfiguration fails the cast, and a null value is
        // rejected by the companion's parameter check.
        return provideBaseOkHttpClient((ServiceConfiguration) this.serviceConfigurationProvider.get());
    }

    public OkHttpModule_Companion_ProvideBaseOkHttpClientFactory(Provider serviceConfigurationProvider) {
        this.serviceConfigurationProvider = serviceConfigurationProvider;
    }

    public static OkHttpModule_Companion_ProvideBaseOkHttpClientFactory create(Provider serviceConfigurationProvider) {
        return new OkHttpModule_Companion_ProvideBaseOkHttpClientFactory(serviceConfigurationProvider);
    }

    /**
     * Returns the client object that ServiceConfiguration hands back, with no copy made here.
     */
    public static OkHttpClient provideBaseOkHttpClient(ServiceConfiguration serviceConfiguration) {
        OkHttpClient okHttpClient = OkHttpModule.COMPANION.provideBaseOkHttpClient(serviceConfiguration);
        Q0_2.P(okHttpClient);
        return okHttpClient;
    }
}
