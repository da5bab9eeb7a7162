package com.talvario.sdk;

import android.content.SharedPreferences;

/**
 * Despite its name, this produces a SharedPrefsConfiguration, and a new one on every get().
 */
public final class InternalConfigurationImpl_Factory implements G4.c_2 {
   private final U4.a_2 sharedPreferencesProvider;
   private final U4.a_2 secondSharedPreferencesProvider;

   @Override
   public SharedPrefsConfiguration get() {
      // Order matters because both arguments are SharedPreferences. Swapping the providers
      // compiles but hands each store to the wrong slot.
      return newInstance((SharedPreferences)this.sharedPreferencesProvider.get(),
         (SharedPreferences)this.secondSharedPreferencesProvider.get());
   }

   public InternalConfigurationImpl_Factory(final U4.a_2 sharedPreferencesProvider,
      final U4.a_2 secondSharedPreferencesProvider) {
      this.sharedPreferencesProvider = sharedPreferencesProvider;
      this.secondSharedPreferencesProvider = secondSharedPreferencesProvider;
   }

   public static InternalConfigurationImpl_Factory create(U4.a_2 sharedPreferencesProvider,
      U4.a_2 secondSharedPreferencesProvider) {
      return new InternalConfigurationImpl_Factory(sharedPreferencesProvider, secondSharedPreferencesProvider);
   }

   public static SharedPrefsConfiguration newInstance(SharedPreferences preferences,
      SharedPreferences secondPreferences) {
      return new SharedPrefsConfiguration(preferences, secondPreferences);
   }
}
