/*
 * Creates AnalyticsLoggerComposeHelperImpl for Dagger from two lazily resolved inputs, a
 * CoroutineScope and a Context. get() resolves both on every call and passes them to newInstance,
 * which calls the constructor. No helper is cached by this factory.
 */
package com.talvario.drivewell.common.logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsLoggerComposeHelperImpl_Factory implements Factory<AnalyticsLoggerComposeHelperImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsLoggerComposeHelperImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider) {
    this.scopeProvider = scopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsLoggerComposeHelperImpl get() {
    // The scope is resolved before the context, and they are passed in that order; swapping the
    // Provider arguments in create() would not compile, since the types differ.
    return newInstance(scopeProvider.get(), contextProvider.get());
  }

  public static AnalyticsLoggerComposeHelperImpl_Factory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<Context> contextProvider) {
    return new AnalyticsLoggerComposeHelperImpl_Factory(scopeProvider, contextProvider);
  }

  public static AnalyticsLoggerComposeHelperImpl newInstance(CoroutineScope scope, Context context) {
    return new AnalyticsLoggerComposeHelperImpl(scope, context);
  }
}
