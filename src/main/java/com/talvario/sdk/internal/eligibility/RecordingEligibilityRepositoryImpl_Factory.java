/*
 * Dagger factory for RecordingEligibilityRepositoryImpl. It holds four providers, one per
 * constructor argument. On each get it asks all four in constructor order and builds a new
 * repository from the results.
 */
package com.talvario.sdk.internal.eligibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.mobilesdk.crash.internal.CrashSettings2;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
        "unchecked",

        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class RecordingEligibilityRepositoryImpl_Factory implements Factory {
  private final Provider authenticationManagerProvider;

  // Yields the UbiEligibilityRepository that is passed as the second constructor argument.
  private final Provider eligibilityRepositoryProvider;

  // Despite its name, this provider must yield a CrashSettings2, because get casts its value to
  // that type.
  private final Provider crashStateProvider;

  private final Provider coroutineScopeProvider;

  public RecordingEligibilityRepositoryImpl_Factory(
      Provider authenticationManagerProvider,
      Provider eligibilityRepositoryProvider,
      Provider crashStateProvider,
      Provider coroutineScopeProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
    this.crashStateProvider = crashStateProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RecordingEligibilityRepositoryImpl get() {
    // The providers are raw, so a value of the wrong type surfaces here as a ClassCastException
    // rather than when the factory is built.
    return newInstance((AuthenticationManager) authenticationManagerProvider.get(), (UbiEligibilityRepository) eligibilityRepositoryProvider.get(), (CrashSettings2) crashStateProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  // Argument order must match the constructor's. All four parameters are raw Providers, so swapped
  // arguments still compile and only fail on the first get.
  public static RecordingEligibilityRepositoryImpl_Factory create(
      Provider authenticationManagerProvider,
      Provider eligibilityRepositoryProvider,
      Provider crashStateProvider,
      Provider coroutineScopeProvider) {
    return new RecordingEligibilityRepositoryImpl_Factory(authenticationManagerProvider, eligibilityRepositoryProvider, crashStateProvider, coroutineScopeProvider);
  }

  // Builds a repository from ready instances without touching any provider; get funnels through
  // here.
  public static RecordingEligibilityRepositoryImpl newInstance(
      AuthenticationManager authenticationManager, UbiEligibilityRepository eligibilityRepository,
      CrashSettings2 crashState, CoroutineScope coroutineScope) {
    return new RecordingEligibilityRepositoryImpl(authenticationManager, eligibilityRepository, crashState, coroutineScope);
  }
}
