/*
 * Builds a DrivewellSdkConfiguration for Dagger through CmtConfigurationModule.Companion from four
 * held providers: a DataStore, a Json instance, SharedPreferences and a CoroutineScope. get()
 * resolves all four and hands them to the static provideDrivewellSdkConfiguration, which passes
 * the module's result through Preconditions.checkNotNull. Nothing is cached, so each get() asks
 * the module again.
 */
package com.talvario.sdk.internal.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Preconditions;

import kotlinx.serialization.json.Json;

public final class CmtConfigurationModule_Companion_ProvideDrivewellSdkConfigurationFactory implements Factory {
    private final Provider dataStoreProvider;
    private final Provider jsonProvider;
    private final Provider preferencesProvider;
    private final Provider scopeProvider;

    /**
     * Arguments are stored by position: first DataStore, second Json, third SharedPreferences,
     * fourth CoroutineScope. Passing them in another order still compiles, but get() then fails
     * with a ClassCastException.
     */
    public CmtConfigurationModule_Companion_ProvideDrivewellSdkConfigurationFactory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4) {
        this.dataStoreProvider = anomalyListenerProvider;
        this.jsonProvider = anomalyListenerProvider2;
        this.preferencesProvider = anomalyListenerProvider3;
        this.scopeProvider = anomalyListenerProvider4;
    }

    public static CmtConfigurationModule_Companion_ProvideDrivewellSdkConfigurationFactory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4) {
        return new CmtConfigurationModule_Companion_ProvideDrivewellSdkConfigurationFactory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4);
    }

    /**
     * Lets a caller that already holds the four values get the module's configuration without any
     * providers.
     */
    public static DrivewellSdkConfiguration provideDrivewellSdkConfiguration(DataStore dataStore, Json diagnosticEncoder, SharedPreferences sharedPreferences, CoroutineScope coroutineScope) {
        DrivewellSdkConfiguration configuration = CmtConfigurationModule.Companion.provideDrivewellSdkConfiguration(dataStore, diagnosticEncoder, sharedPreferences, coroutineScope);
        Preconditions.checkNotNull(configuration);
        return configuration;
    }

    @Override
    public DrivewellSdkConfiguration get() {
        // The providers are resolved left to right, in the module method's argument order.
        return provideDrivewellSdkConfiguration((DataStore) this.dataStoreProvider.get(), (Json) this.jsonProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
