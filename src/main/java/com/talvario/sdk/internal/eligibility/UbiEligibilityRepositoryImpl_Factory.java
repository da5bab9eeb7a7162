package com.talvario.sdk.internal.eligibility;

import G4.c_2;

import U4.a_2;

import android.content.SharedPreferences;

import kotlinx.coroutines.B_2;

/**
 * Builds UbiEligibilityRepositoryImpl from a SharedPreferences provider and a coroutine scope
 * provider.
 */
@SuppressWarnings({
        "unchecked",

        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class UbiEligibilityRepositoryImpl_Factory implements c_2 {
  private final a_2 preferencesProvider;

  private final a_2 coroutineScopeProvider;

  public UbiEligibilityRepositoryImpl_Factory(
      a_2 preferencesProvider,
      a_2 coroutineScopeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  // Each call reads both providers again and returns a new repository, so repositories are not
  // shared by this factory.
  @Override
  public UbiEligibilityRepositoryImpl get() {
    return newInstance((SharedPreferences) preferencesProvider.get(), (B_2) coroutineScopeProvider.get());
  }

  public static UbiEligibilityRepositoryImpl_Factory create(
      a_2 preferencesProvider,
      a_2 coroutineScopeProvider) {
    return new UbiEligibilityRepositoryImpl_Factory(preferencesProvider, coroutineScopeProvider);
  }

  public static UbiEligibilityRepositoryImpl newInstance(SharedPreferences preferences,
      B_2 coroutineScope) {
    return new UbiEligibilityRepositoryImpl(preferences, coroutineScope);
  }
}
