package com.talvario.sdk.internal.di;

import G4.c_2;

import U4.a_2;

import com.talvario.sdk.types.ServiceConfiguration;

import okhttp3.OkHttpClient;

import app.sensor.Q0_2;

/**
 * Supplies the qualified base OkHttpClient from the ServiceConfiguration that its a_2 field
 * yields.
 */
public final class OkHttpModule_Companion_ProvideBaseOkHttpClientFactory implements c_2 {
    private final a_2 serviceConfigurationProvider;

    @Override
    public OkHttpClient get() {
        // The configuration is read on every call, not once at construction. The client returned
        // is whatever getBaseOkHttpClient gives at that moment.
        return provideBaseOkHttpClient((ServiceConfiguration) this.serviceConfigurationProvider.get());
    }

    public OkHttpModule_Companion_ProvideBaseOkHttpClientFactory(a_2 serviceConfigurationProvider) {
        this.serviceConfigurationProvider = serviceConfigurationProvider;
    }

    public static OkHttpModule_Companion_ProvideBaseOkHttpClientFactory create(a_2 serviceConfigurationProvider) {
        return new OkHttpModule_Companion_ProvideBaseOkHttpClientFactory(serviceConfigurationProvider);
    }

    /**
     * Static entry point that goes through OkHttpModule.COMPANION, so it runs the same steps as
     * get().
     */
    public static OkHttpClient provideBaseOkHttpClient(ServiceConfiguration serviceConfiguration) {
        OkHttpClient okHttpClient = OkHttpModule.COMPANION.provideBaseOkHttpClient(serviceConfiguration);
        Q0_2.P(okHttpClient);
        return okHttpClient;
    }
}
