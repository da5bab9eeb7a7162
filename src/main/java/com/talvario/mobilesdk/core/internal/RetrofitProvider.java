/*
 * Dagger factory that builds a Retrofit instance from the core configuration, an OkHttpClient and
 * a kotlinx.serialization Json, delegating construction to RetrofitModule. get() pulls all three
 * inputs from providers on each call, so caching depends on how a component wraps this factory.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.api.CmtCoreConfiguration;
import com.talvario.mobilesdk.core.internal.di.module.RetrofitModule;

import okhttp3.OkHttpClient;

import app.sensor.Q0_2;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory {
    private final Provider clientProvider;
    private final Provider configurationProvider;
    private final Provider encoderProvider;

    /**
     * Constructor order is configuration, client, encoder; create() and get() keep the same order.
     */
    public RetrofitProvider(Provider configurationProvider, Provider clientProvider, Provider encoderProvider) {
        this.configurationProvider = configurationProvider;
        this.clientProvider = clientProvider;
        this.encoderProvider = encoderProvider;
    }

    public static RetrofitProvider create(Provider configurationProvider, Provider clientProvider, Provider encoderProvider) {
        return new RetrofitProvider(configurationProvider, clientProvider, encoderProvider);
    }

    @Override // dagger.internal.Factory
    public final Retrofit get() {
        return provideRetrofit((CmtCoreConfiguration) this.configurationProvider.get(), (OkHttpClient) this.clientProvider.get(), (kotlinx.serialization.json.Json) this.encoderProvider.get());
    }

    public static Retrofit provideRetrofit(CmtCoreConfiguration configuration, OkHttpClient client, kotlinx.serialization.json.Json encoder) {
        Retrofit retrofit = RetrofitModule.Companion.provideRetrofit(configuration, client, encoder);
        // The built Retrofit passes through Q0_2.P before it is returned, as in the client
        // factories.
        Q0_2.P(retrofit);
        return retrofit;
    }
}
