/*
 * Dagger factory that builds PushAnalyticsApiServiceImpl from an ApiService and a
 * PushAnalyticsCacheService, holding one provider for each. get() resolves both providers and
 * passes the results to newInstance, which calls the constructor in the same argument order;
 * create() only wraps the two providers.
 */
package com.talvario.drivewell.features.cmtmessaging.push.data.service.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.drivewell.common.data.service.ApiService;
import com.talvario.drivewell.features.cmtmessaging.push.data.service.api.PushAnalyticsCacheService;

public final class PushAnalyticsApiServiceImpl_Factory implements Factory<PushAnalyticsApiServiceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PushAnalyticsCacheService> pushAnalyticsCacheServiceProvider;

  public PushAnalyticsApiServiceImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PushAnalyticsCacheService> pushAnalyticsCacheServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.pushAnalyticsCacheServiceProvider = pushAnalyticsCacheServiceProvider;
  }

  @Override
  public PushAnalyticsApiServiceImpl get() {
    // The api service provider is asked before the cache service provider. Each get() resolves
    // both again and returns a new service instance.
    return newInstance(apiServiceProvider.get(), pushAnalyticsCacheServiceProvider.get());
  }

  public static PushAnalyticsApiServiceImpl_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<PushAnalyticsCacheService> pushAnalyticsCacheServiceProvider) {
    return new PushAnalyticsApiServiceImpl_Factory(apiServiceProvider, pushAnalyticsCacheServiceProvider);
  }

  public static PushAnalyticsApiServiceImpl newInstance(ApiService apiService,
      PushAnalyticsCacheService pushAnalyticsCacheService) {
    return new PushAnalyticsApiServiceImpl(apiService, pushAnalyticsCacheService);
  }
}
