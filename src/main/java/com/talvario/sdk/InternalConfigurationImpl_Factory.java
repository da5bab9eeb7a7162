/*
 * Builds SharedPrefsConfiguration, the type KotlinAccessors.AccessorModule maps to
 * InternalConfiguration, from two SharedPreferences providers. get() resolves both on each call,
 * and newInstance constructs a new object every time.
 */
package com.talvario.sdk;

import android.content.SharedPreferences;

public final class InternalConfigurationImpl_Factory implements dagger.internal.Factory {
   private final javax.inject.Provider sharedPreferencesProvider;
   private final javax.inject.Provider secondSharedPreferencesProvider;

   @Override
   public SharedPrefsConfiguration get() {
      // Both providers yield SharedPreferences, so the compiler cannot catch a swap. The first
      // provider must feed the first constructor argument, and the second must feed the second.
      return newInstance((SharedPreferences)this.sharedPreferencesProvider.get(),
         (SharedPreferences)this.secondSharedPreferencesProvider.get());
   }

   public InternalConfigurationImpl_Factory(final javax.inject.Provider sharedPreferencesProvider,
      final javax.inject.Provider secondSharedPreferencesProvider) {
      this.sharedPreferencesProvider = sharedPreferencesProvider;
      this.secondSharedPreferencesProvider = secondSharedPreferencesProvider;
   }

   public static InternalConfigurationImpl_Factory create(javax.inject.Provider sharedPreferencesProvider,
      javax.inject.Provider secondSharedPreferencesProvider) {
      return new InternalConfigurationImpl_Factory(sharedPreferencesProvider, secondSharedPreferencesProvider);
   }

   public static SharedPrefsConfiguration newInstance(SharedPreferences preferences,
      SharedPreferences secondPreferences) {
      return new SharedPrefsConfiguration(preferences, secondPreferences);
   }
}
