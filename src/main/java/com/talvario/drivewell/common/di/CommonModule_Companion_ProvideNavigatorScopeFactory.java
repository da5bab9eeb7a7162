/*
 * Supplies the navigation CoroutineScope to Dagger. get() pulls a DispatcherProvider from the
 * injected Provider and hands it to CommonModule.Companion.provideNavigatorScope. The result is
 * passed through Preconditions.P before it is returned. Nothing is cached here, so every get()
 * call reaches the module again.
 */
package com.talvario.drivewell.common.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.drivewell.common.util.DispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Preconditions;

public final class CommonModule_Companion_ProvideNavigatorScopeFactory implements Factory<CoroutineScope> {
  /**
   * This is read on each get(), not when the factory is built.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public CommonModule_Companion_ProvideNavigatorScopeFactory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideNavigatorScope(dispatcherProvider.get());
  }

  public static CommonModule_Companion_ProvideNavigatorScopeFactory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CommonModule_Companion_ProvideNavigatorScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope provideNavigatorScope(DispatcherProvider dispatcherProvider) {
    CoroutineScope scope = CommonModule.Companion.provideNavigatorScope(dispatcherProvider);
    Preconditions.P(scope);
    return scope;
  }
}
