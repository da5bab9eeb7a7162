/*
 * Dagger factory that produces the base OkHttpClient from the core configuration and the
 * CmtInterceptor. get() pulls both inputs from their providers on each call and delegates to the
 * static provideClient, which lets callers build the client without a factory instance. No caching
 * happens here; CoreComponent wraps this factory in DoubleCheck so one client is shared.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.api.CmtCoreConfiguration;

import com.talvario.mobilesdk.core.internal.network.common.interceptor.CmtInterceptor;

import okhttp3.OkHttpClient;

import app.sensor.Q0_2;

public final class ClientProvider implements Factory {
    private final Provider configurationProvider;
    private final Provider interceptorProvider;

    public ClientProvider(Provider configurationProvider, Provider interceptorProvider) {
        this.configurationProvider = configurationProvider;
        this.interceptorProvider = interceptorProvider;
    }

    public static ClientProvider create(Provider configurationProvider, Provider interceptorProvider) {
        return new ClientProvider(configurationProvider, interceptorProvider);
    }

    @Override // dagger.internal.Factory
    public final OkHttpClient get() {
        return provideClient((CmtCoreConfiguration) this.configurationProvider.get(), (CmtInterceptor) this.interceptorProvider.get());
    }

    public static OkHttpClient provideClient(CmtCoreConfiguration configuration, CmtInterceptor interceptor) {
        OkHttpClient client = InterceptorHelper.Companion.provideBaseClient(configuration, interceptor);
        // The client built by InterceptorHelper passes through Q0_2.P before it is returned.
        Q0_2.P(client);
        return client;
    }
}
