package com.talvario.mobilesdk.core.internal;

import G4.c_2;

import com.talvario.mobilesdk.core.internal.network.common.interceptor.RequestInterceptor;

import okhttp3.I_2;

import app.sensor.Q0_2;

public final class InterceptingHttpClientFactory implements c_2 {
    private final U4.a_2 interceptorProvider;
    private final U4.a_2 provider;

    /**
     * Arguments come as client provider, then interceptor provider, which is the reverse of field
     * order. Swapping them makes get() fail with ClassCastException.
     */
    public InterceptingHttpClientFactory(U4.a_2 provider, U4.a_2 interceptorProvider) {
        this.provider = provider;
        this.interceptorProvider = interceptorProvider;
    }

    public static InterceptingHttpClientFactory create(U4.a_2 provider, U4.a_2 interceptorProvider) {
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
