package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import com.talvario.mobilesdk.core.internal.network.common.interceptor.RequestInterceptor;

import okhttp3.I_2;

import app.sensor.Q0_2;

public final class InterceptingHttpClientFactory implements Factory {
    private final javax.inject.Provider interceptorProvider;
    private final javax.inject.Provider provider;

    /**
     * Arguments come as client provider, then interceptor provider, which is the reverse of field
     * order. Swapping them makes get() fail with ClassCastException.
     */
    public InterceptingHttpClientFactory(javax.inject.Provider provider, javax.inject.Provider interceptorProvider) {
        this.provider = provider;
        this.interceptorProvider = interceptorProvider;
    }

    public static InterceptingHttpClientFactory create(javax.inject.Provider provider, javax.inject.Provider interceptorProvider) {
        return new InterceptingHttpClientFactory(provider, interceptorProvider);
    }

    /**
     * Returns the client produced by withInterceptor, not the one passed in.
     */
    public static I_2 attachInterceptor(I_2 client, RequestInterceptor interceptor) {
        I_2 intercepted = NetworkModule.Companion.withInterceptor(client, interceptor);
        Q0_2.P(intercepted);
        return intercepted;
    }

    @Override
    public I_2 get() {
        return attachInterceptor((I_2) this.provider.get(), (RequestInterceptor) this.interceptorProvider.get());
    }
}
