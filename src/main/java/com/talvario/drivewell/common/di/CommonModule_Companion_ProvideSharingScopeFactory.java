/*
 * Supplies the sharing CoroutineScope to Dagger. It resolves a DispatcherProvider and delegates to
 * CommonModule.Companion.provideSharingScope, then runs the scope through Preconditions.P. The
 * static provideSharingScope lets callers skip the Provider when they already hold a dispatcher.
 */
package com.talvario.drivewell.common.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.drivewell.common.util.DispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Preconditions;

public final class CommonModule_Companion_ProvideSharingScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public CommonModule_Companion_ProvideSharingScopeFactory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // A fresh module call happens per get(), so any reuse of one scope depends on the module or an
    // enclosing Dagger scope.
    return provideSharingScope(dispatcherProvider.get());
  }

  public static CommonModule_Companion_ProvideSharingScopeFactory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CommonModule_Companion_ProvideSharingScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope provideSharingScope(DispatcherProvider dispatcherProvider) {
    CoroutineScope scope = CommonModule.Companion.provideSharingScope(dispatcherProvider);
    Preconditions.P(scope);
    return scope;
  }
}
