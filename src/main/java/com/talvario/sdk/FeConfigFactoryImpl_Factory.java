/*
 * Dagger factory for FeConfigFactoryImpl. get pulls SharedPreferences from the stored Provider and
 * builds a new instance on every call, while the static newInstance builds one directly from
 * SharedPreferences the caller already holds.
 */
package com.talvario.sdk;

import android.content.SharedPreferences;

public final class FeConfigFactoryImpl_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider sharedPreferencesProvider;

    public FeConfigFactoryImpl_Factory(javax.inject.Provider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static FeConfigFactoryImpl_Factory create(javax.inject.Provider sharedPreferencesProvider) {
        return new FeConfigFactoryImpl_Factory(sharedPreferencesProvider);
    }

    public static FeConfigFactoryImpl newInstance(SharedPreferences sharedPreferences) {
        return new FeConfigFactoryImpl(sharedPreferences);
    }

    @Override
    public FeConfigFactoryImpl get() {
        return newInstance((SharedPreferences) this.sharedPreferencesProvider.get());
    }
}
