/*
 * Dagger factory that produces the API OkHttpClient by layering auth, logging and retry
 * interceptors onto an existing client through InterceptorHelper. get() fetches all four inputs
 * from their providers on each call and passes them to the static provideClient. CoreComponent
 * wraps this factory in DoubleCheck, so the layered client is built once per component.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.internal.network.common.interceptor.AuthInterceptor;
import com.talvario.mobilesdk.core.internal.network.common.interceptor.LoggingInterceptor;

import okhttp3.OkHttpClient;

import app.sensor.Q0_2;

public final class InterceptedClientProvider implements Factory {
    private final Provider authInterceptorProvider;
    private final Provider clientProvider;
    private final Provider loggingInterceptorProvider;
    private final Provider retryInterceptorProvider;

    public InterceptedClientProvider(Provider clientProvider, Provider authInterceptorProvider, Provider loggingInterceptorProvider, Provider retryInterceptorProvider) {
        this.clientProvider = clientProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.retryInterceptorProvider = retryInterceptorProvider;
    }

    public static InterceptedClientProvider create(Provider clientProvider, Provider authInterceptorProvider, Provider loggingInterceptorProvider, Provider retryInterceptorProvider) {
        return new InterceptedClientProvider(clientProvider, authInterceptorProvider, loggingInterceptorProvider, retryInterceptorProvider);
    }

    @Override // dagger.internal.Factory
    public final OkHttpClient get() {
        // The providers are cast in constructor order. Those not cached may hand out new
        // interceptors each time get() runs.
        return provideClient((OkHttpClient) this.clientProvider.get(), (AuthInterceptor) this.authInterceptorProvider.get(), (LoggingInterceptor) this.loggingInterceptorProvider.get(), (RetryInterceptor) this.retryInterceptorProvider.get());
    }

    public static OkHttpClient provideClient(OkHttpClient client, AuthInterceptor authInterceptor, LoggingInterceptor loggingInterceptor, RetryInterceptor retryInterceptor) {
        OkHttpClient interceptedClient = InterceptorHelper.Companion.provideApiClient(client, authInterceptor, loggingInterceptor, retryInterceptor);
        // The layered client passes through Q0_2.P before it is returned.
        Q0_2.P(interceptedClient);
        return interceptedClient;
    }
}
