/*
 * Dagger factory for SensorEngineFactoryImpl, the object that later builds the engine. create()
 * only stores seven providers. get() pulls one value from each, casts it to the type
 * SensorEngineFactoryImpl's constructor takes and hands the values on through newInstance in the
 * same order. No engine is built here: each get() yields a new SensorEngineFactoryImpl, and an
 * engine appears only when that object's create() is called.
 */
package com.talvario.sdk.internal.onecmt;

import android.content.Context;

import api.IdProvider;
import api.NetworkErrorExtractor;
import api.SdkConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import api.LogSink;
import api.SdkVersions;

public final class SensorEngineFactoryImpl_Factory implements Factory<SensorEngineFactoryImpl> {
    private final Provider contextProvider;
    /**
     * Despite the name, this holds the Provider that yields the IdProvider, not the IdProvider
     * itself.
     */
    private final Provider idProvider;
    private final Provider okHttpClientProvider;
    private final Provider networkErrorExtractorProvider;
    private final Provider loggerProvider;
    private final Provider sdkVersionsProvider;
    private final Provider sdkConfigurationProvider;

    /**
     * All seven providers are positional and of the raw Provider type. Two passed in swapped order
     * still compile and fail only when get() casts their values.
     */
    public SensorEngineFactoryImpl_Factory(Provider contextProvider, Provider idProvider, Provider okHttpClientProvider,
            Provider networkErrorExtractorProvider, Provider loggerProvider, Provider sdkVersionsProvider,
            Provider sdkConfigurationProvider) {
        this.contextProvider = contextProvider;
        this.idProvider = idProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.networkErrorExtractorProvider = networkErrorExtractorProvider;
        this.loggerProvider = loggerProvider;
        this.sdkVersionsProvider = sdkVersionsProvider;
        this.sdkConfigurationProvider = sdkConfigurationProvider;
    }

    public static SensorEngineFactoryImpl_Factory create(Provider contextProvider, Provider idProvider, Provider okHttpClientProvider,
            Provider networkErrorExtractorProvider, Provider loggerProvider, Provider sdkVersionsProvider,
            Provider sdkConfigurationProvider) {
        return new SensorEngineFactoryImpl_Factory(contextProvider, idProvider, okHttpClientProvider,
                networkErrorExtractorProvider, loggerProvider, sdkVersionsProvider, sdkConfigurationProvider);
    }

    public static SensorEngineFactoryImpl newInstance(Context context, IdProvider idProvider, OkHttpClient okHttpClient,
            NetworkErrorExtractor networkErrorExtractor, LogSink logger,
            SdkVersions sdkVersions, SdkConfiguration sdkConfiguration) {
        return new SensorEngineFactoryImpl(context, idProvider, okHttpClient, networkErrorExtractor, logger, sdkVersions, sdkConfiguration);
    }

    @Override
    public SensorEngineFactoryImpl get() {
        // Java evaluates the arguments left to right, so each provider's get() runs once per call,
        // in parameter order. Providers that build new objects therefore give every
        // SensorEngineFactoryImpl its own.
        return newInstance((Context) contextProvider.get(), (IdProvider) idProvider.get(), (OkHttpClient) okHttpClientProvider.get(),
                (NetworkErrorExtractor) networkErrorExtractorProvider.get(), (LogSink) loggerProvider.get(),
                (SdkVersions) sdkVersionsProvider.get(), (SdkConfiguration) sdkConfigurationProvider.get());
    }
}
