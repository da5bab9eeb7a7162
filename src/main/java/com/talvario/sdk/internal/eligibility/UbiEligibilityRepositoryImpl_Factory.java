/*
 * Dagger factory for UbiEligibilityRepositoryImpl that combines a SharedPreferences provider and a
 * CoroutineScope provider. Each get reads both providers and builds a new repository, so two calls
 * give two repositories over whatever preferences the provider returns.
 */
package com.talvario.sdk.internal.eligibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
        "unchecked",

        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class UbiEligibilityRepositoryImpl_Factory implements Factory {
  private final Provider preferencesProvider;

  private final Provider coroutineScopeProvider;

  public UbiEligibilityRepositoryImpl_Factory(
      Provider preferencesProvider,
      Provider coroutineScopeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public UbiEligibilityRepositoryImpl get() {
    // Both providers are raw, so a provider of the wrong type fails here with a
    // ClassCastException.
    return newInstance((SharedPreferences) preferencesProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  public static UbiEligibilityRepositoryImpl_Factory create(
      Provider preferencesProvider,
      Provider coroutineScopeProvider) {
    // Order matters: preferences come first and the scope second. Swapping them compiles but fails
    // at get.
    return new UbiEligibilityRepositoryImpl_Factory(preferencesProvider, coroutineScopeProvider);
  }

  public static UbiEligibilityRepositoryImpl newInstance(SharedPreferences preferences,
      CoroutineScope coroutineScope) {
    return new UbiEligibilityRepositoryImpl(preferences, coroutineScope);
  }
}
