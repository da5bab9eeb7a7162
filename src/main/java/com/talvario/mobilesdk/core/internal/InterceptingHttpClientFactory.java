/*
 * Dagger factory that yields the OkHttpClient from one provider combined with a RequestInterceptor
 * from another, by handing both to NetworkModule.Companion.withInterceptor.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import com.talvario.mobilesdk.core.internal.network.common.interceptor.RequestInterceptor;

import okhttp3.OkHttpClient;

import app.sensor.Q0_2;

public final class InterceptingHttpClientFactory implements Factory {
    private final javax.inject.Provider interceptorProvider;
    private final javax.inject.Provider provider;

    /**
     * The client provider comes first and the interceptor provider second, the opposite of the
     * field order; swapping them at create makes the casts in get() fail.
     */
    public InterceptingHttpClientFactory(javax.inject.Provider provider, javax.inject.Provider interceptorProvider) {
        this.provider = provider;
        this.interceptorProvider = interceptorProvider;
    }

    public static InterceptingHttpClientFactory create(javax.inject.Provider provider, javax.inject.Provider interceptorProvider) {
        return new InterceptingHttpClientFactory(provider, interceptorProvider);
    }

    public static OkHttpClient attachInterceptor(OkHttpClient client, RequestInterceptor interceptor) {
        OkHttpClient intercepted = NetworkModule.Companion.withInterceptor(client, interceptor);
        Q0_2.P(intercepted);
        return intercepted;
    }

    @Override
    public OkHttpClient get() {
        // Both values are fetched again on each call.
        return attachInterceptor((OkHttpClient) this.provider.get(), (RequestInterceptor) this.interceptorProvider.get());
    }
}
