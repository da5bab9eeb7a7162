/*
 * Dagger factory that re-exposes the OkHttpClient from another binding unchanged, with only a null
 * check, so it adds no interceptors or settings of its own.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class ValidatedHttpClientFactory implements Factory {
    private final javax.inject.Provider provider;

    public ValidatedHttpClientFactory(javax.inject.Provider provider) {
        this.provider = provider;
    }

    public static ValidatedHttpClientFactory create(javax.inject.Provider provider) {
        return new ValidatedHttpClientFactory(provider);
    }

    /**
     * Returns the same client object it receives, after passing it to Intrinsics.checkNotNullParameter labelled "client".
     */
    public static OkHttpClient validate(OkHttpClient httpClient) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpClient, "client");
        return httpClient;
    }

    @Override
    public OkHttpClient get() {
        // The provider is asked again on each call, so whether callers share one client depends on
        // that provider.
        return validate((OkHttpClient) this.provider.get());
    }
}
