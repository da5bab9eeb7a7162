/*
 * Builds NavigatorImpl for Dagger. get() resolves a CoroutineScope on every call and passes it to
 * newInstance, which constructs a new navigator. No instance is kept here, so sharing one
 * navigator depends on Dagger scoping.
 */
package com.talvario.drivewell.common.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NavigatorImpl_Factory implements Factory<NavigatorImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  public NavigatorImpl_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NavigatorImpl get() {
    return newInstance(scopeProvider.get());
  }

  public static NavigatorImpl_Factory create(Provider<CoroutineScope> scopeProvider) {
    return new NavigatorImpl_Factory(scopeProvider);
  }

  public static NavigatorImpl newInstance(CoroutineScope scope) {
    return new NavigatorImpl(scope);
  }
}
