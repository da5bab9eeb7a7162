package com.talvario.drivewell.common.navigation;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Every get() creates a separate NavigatorImpl. Whether they share a scope depends only on what
 * scopeProvider returns.
 */
public final class NavigatorImpl_Factory implements ObjectFactory<NavigatorImpl> {
  private final AnomalyListenerProvider<CoroutineScope> scopeProvider;

  public NavigatorImpl_Factory(AnomalyListenerProvider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NavigatorImpl get() {
    return newInstance(scopeProvider.get());
  }

  public static NavigatorImpl_Factory create(AnomalyListenerProvider<CoroutineScope> scopeProvider) {
    return new NavigatorImpl_Factory(scopeProvider);
  }

  public static NavigatorImpl newInstance(CoroutineScope scope) {
    return new NavigatorImpl(scope);
  }
}
