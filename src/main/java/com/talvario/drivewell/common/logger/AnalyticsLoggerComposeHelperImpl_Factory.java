package com.talvario.drivewell.common.logger;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * Every get() returns a new helper. The scope is resolved first and the context second, and
 * neither is kept by this factory.
 */
public final class AnalyticsLoggerComposeHelperImpl_Factory implements ObjectFactory<AnalyticsLoggerComposeHelperImpl> {
  private final AnomalyListenerProvider<CoroutineScope> scopeProvider;

  private final AnomalyListenerProvider<Context> contextProvider;

  public AnalyticsLoggerComposeHelperImpl_Factory(AnomalyListenerProvider<CoroutineScope> scopeProvider,
      AnomalyListenerProvider<Context> contextProvider) {
    this.scopeProvider = scopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsLoggerComposeHelperImpl get() {
    return newInstance(scopeProvider.get(), contextProvider.get());
  }

  public static AnalyticsLoggerComposeHelperImpl_Factory create(
      AnomalyListenerProvider<CoroutineScope> scopeProvider,
      AnomalyListenerProvider<Context> contextProvider) {
    return new AnalyticsLoggerComposeHelperImpl_Factory(scopeProvider, contextProvider);
  }

  /**
   * This static form takes already resolved dependencies, so callers can build the helper without
   * going through the providers.
   */
  public static AnalyticsLoggerComposeHelperImpl newInstance(CoroutineScope scope, Context context) {
    return new AnalyticsLoggerComposeHelperImpl(scope, context);
  }
}
