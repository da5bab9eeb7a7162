/*
 * Builds CmtCrashFactoryImpl objects from nine providers. The constructor and create only store
 * the providers, and nothing is resolved until get. get calls every provider once, casts each
 * result to the type newInstance expects and passes them in the constructor's parameter order.
 * Because each get resolves the providers again, two calls can yield factories holding different
 * dependency objects unless the providers are scoped.
 */
package com.talvario.sdk.internal.crash;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory;
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider;
import com.talvario.mobilesdk.internalcoreapi.internal.Logger2;
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkErrorExtractor;
import com.talvario.mobilesdk.internalcoreapi.internal.PushDispatcher;
import com.talvario.sdk.types.ServiceConfiguration;

import okhttp3.OkHttpClient;

import sensorengine.SensorEngineImpactManager;

public final class CmtCrashFactoryImpl_Factory implements Factory {
  private final Provider cmtIdProviderProvider;

  private final Provider cmtPushDispatcherProvider;

  private final Provider cmtApiLoggerFactoryProvider;

  private final Provider cmtNetworkErrorExtractorProvider;

  private final Provider cmtLoggerProvider;

  private final Provider sensorEngineImpactManagerProvider;

  private final Provider contextProvider;

  /**
   * Only the cast to OkHttpClient is applied here. This factory does not check the qualifier on
   * the constructor parameter, so the provider passed in decides which client is used.
   */
  private final Provider okHttpClientProvider;

  /**
   * CmtCrashFactoryImpl reads this configuration to decide whether initCrash starts crash
   * handling, so the object obtained when get runs governs that choice on each later call.
   */
  private final Provider serviceConfigurationProvider;

  public CmtCrashFactoryImpl_Factory(Provider cmtIdProviderProvider,
      Provider cmtPushDispatcherProvider,
      Provider cmtApiLoggerFactoryProvider,
      Provider cmtNetworkErrorExtractorProvider,
      Provider cmtLoggerProvider,
      Provider sensorEngineImpactManagerProvider,
      Provider contextProvider, Provider okHttpClientProvider,
      Provider serviceConfigurationProvider) {
    this.cmtIdProviderProvider = cmtIdProviderProvider;
    this.cmtPushDispatcherProvider = cmtPushDispatcherProvider;
    this.cmtApiLoggerFactoryProvider = cmtApiLoggerFactoryProvider;
    this.cmtNetworkErrorExtractorProvider = cmtNetworkErrorExtractorProvider;
    this.cmtLoggerProvider = cmtLoggerProvider;
    this.sensorEngineImpactManagerProvider = sensorEngineImpactManagerProvider;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serviceConfigurationProvider = serviceConfigurationProvider;
  }

  @Override
  public CmtCrashFactoryImpl get() {
    // The nine providers are resolved in argument order, so any side effects of their get calls
    // happen in that order. A wrongly wired raw provider fails at its cast with a
    // ClassCastException.
    return newInstance((IdProvider) cmtIdProviderProvider.get(), (PushDispatcher) cmtPushDispatcherProvider.get(), (ApiLoggerFactory) cmtApiLoggerFactoryProvider.get(), (NetworkErrorExtractor) cmtNetworkErrorExtractorProvider.get(), (Logger2) cmtLoggerProvider.get(), (SensorEngineImpactManager) sensorEngineImpactManagerProvider.get(), (Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (ServiceConfiguration) serviceConfigurationProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor. Because all parameters are raw Provider,
   * swapping two of them still compiles and fails only when get casts the results.
   */
  public static CmtCrashFactoryImpl_Factory create(Provider cmtIdProviderProvider,
      Provider cmtPushDispatcherProvider,
      Provider cmtApiLoggerFactoryProvider,
      Provider cmtNetworkErrorExtractorProvider,
      Provider cmtLoggerProvider,
      Provider sensorEngineImpactManagerProvider,
      Provider contextProvider, Provider okHttpClientProvider,
      Provider serviceConfigurationProvider) {
    return new CmtCrashFactoryImpl_Factory(cmtIdProviderProvider, cmtPushDispatcherProvider, cmtApiLoggerFactoryProvider, cmtNetworkErrorExtractorProvider, cmtLoggerProvider, sensorEngineImpactManagerProvider, contextProvider, okHttpClientProvider, serviceConfigurationProvider);
  }

  /**
   * Lets callers that already hold the values bypass the providers; unlike get, mismatched
   * argument types are caught at compile time here.
   */
  public static CmtCrashFactoryImpl newInstance(IdProvider cmtIdProvider,
      PushDispatcher cmtPushDispatcher, ApiLoggerFactory cmtApiLoggerFactory,
      NetworkErrorExtractor cmtNetworkErrorExtractor, Logger2 cmtLogger,
      SensorEngineImpactManager sensorEngineImpactManager, Context context,
      OkHttpClient okHttpClient, ServiceConfiguration serviceConfiguration) {
    return new CmtCrashFactoryImpl(cmtIdProvider, cmtPushDispatcher, cmtApiLoggerFactory, cmtNetworkErrorExtractor, cmtLogger, sensorEngineImpactManager, context, okHttpClient, serviceConfiguration);
  }
}
