/*
 * Dagger factory for the CoroutineScope binding that CommonModule's companion
 * provideAnalyticsScope builds from a DispatcherProvider.
 */
package com.talvario.drivewell.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.talvario.drivewell.common.util.DispatcherProvider;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class CommonModule_Companion_ProvideAnalyticsScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DispatcherProvider> dispatcherProvider;


  public CommonModule_Companion_ProvideAnalyticsScopeFactory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // This factory keeps no instance: each get() resolves the dispatcher provider and calls the
    // companion method again.
    return provideAnalyticsScope(dispatcherProvider.get());
  }

  public static CommonModule_Companion_ProvideAnalyticsScopeFactory create(Provider<DispatcherProvider> dispatcherProvider) {
    return new CommonModule_Companion_ProvideAnalyticsScopeFactory(dispatcherProvider);
  }

  /**
   * Calls the companion object's method, because the provider is declared in CommonModule's
   * companion and not on a module instance. A null scope throws NullPointerException.
   */
  public static CoroutineScope provideAnalyticsScope(DispatcherProvider dispatcher) {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideAnalyticsScope(dispatcher));
  }
}
