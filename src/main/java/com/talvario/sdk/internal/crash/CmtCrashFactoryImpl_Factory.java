package com.talvario.sdk.internal.crash;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.Context;

import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory;
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider;
import com.talvario.mobilesdk.internalcoreapi.internal.Logger2;
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkErrorExtractor;
import com.talvario.mobilesdk.internalcoreapi.internal.PushDispatcher;
import com.talvario.sdk.types.ServiceConfiguration;

import okhttp3.OkHttpClient;

import engine.SensorEngineImpactManager;

public final class CmtCrashFactoryImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider cmtIdProviderProvider;

  private final AnomalyListenerProvider cmtPushDispatcherProvider;

  private final AnomalyListenerProvider cmtApiLoggerFactoryProvider;

  private final AnomalyListenerProvider cmtNetworkErrorExtractorProvider;

  private final AnomalyListenerProvider cmtLoggerProvider;

  private final AnomalyListenerProvider sensorEngineImpactManagerProvider;

  private final AnomalyListenerProvider contextProvider;

  private final AnomalyListenerProvider okHttpClientProvider;

  private final AnomalyListenerProvider serviceConfigurationProvider;

  public CmtCrashFactoryImpl_Factory(AnomalyListenerProvider cmtIdProviderProvider,
      AnomalyListenerProvider cmtPushDispatcherProvider,
      AnomalyListenerProvider cmtApiLoggerFactoryProvider,
      AnomalyListenerProvider cmtNetworkErrorExtractorProvider,
      AnomalyListenerProvider cmtLoggerProvider,
      AnomalyListenerProvider sensorEngineImpactManagerProvider,
      AnomalyListenerProvider contextProvider, AnomalyListenerProvider okHttpClientProvider,
      AnomalyListenerProvider serviceConfigurationProvider) {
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
    return newInstance((IdProvider) cmtIdProviderProvider.get(), (PushDispatcher) cmtPushDispatcherProvider.get(), (ApiLoggerFactory) cmtApiLoggerFactoryProvider.get(), (NetworkErrorExtractor) cmtNetworkErrorExtractorProvider.get(), (Logger2) cmtLoggerProvider.get(), (SensorEngineImpactManager) sensorEngineImpactManagerProvider.get(), (Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (ServiceConfiguration) serviceConfigurationProvider.get());
  }

  public static CmtCrashFactoryImpl_Factory create(AnomalyListenerProvider cmtIdProviderProvider,
      AnomalyListenerProvider cmtPushDispatcherProvider,
      AnomalyListenerProvider cmtApiLoggerFactoryProvider,
      AnomalyListenerProvider cmtNetworkErrorExtractorProvider,
      AnomalyListenerProvider cmtLoggerProvider,
      AnomalyListenerProvider sensorEngineImpactManagerProvider,
      AnomalyListenerProvider contextProvider, AnomalyListenerProvider okHttpClientProvider,
      AnomalyListenerProvider serviceConfigurationProvider) {
    return new CmtCrashFactoryImpl_Factory(cmtIdProviderProvider, cmtPushDispatcherProvider, cmtApiLoggerFactoryProvider, cmtNetworkErrorExtractorProvider, cmtLoggerProvider, sensorEngineImpactManagerProvider, contextProvider, okHttpClientProvider, serviceConfigurationProvider);
  }

  public static CmtCrashFactoryImpl newInstance(IdProvider cmtIdProvider,
      PushDispatcher cmtPushDispatcher, ApiLoggerFactory cmtApiLoggerFactory,
      NetworkErrorExtractor cmtNetworkErrorExtractor, Logger2 cmtLogger,
      SensorEngineImpactManager sensorEngineImpactManager, Context context,
      OkHttpClient okHttpClient, ServiceConfiguration serviceConfiguration) {
    return new CmtCrashFactoryImpl(cmtIdProvider, cmtPushDispatcher, cmtApiLoggerFactory, cmtNetworkErrorExtractor, cmtLogger, sensorEngineImpactManager, context, okHttpClient, serviceConfiguration);
  }
}
