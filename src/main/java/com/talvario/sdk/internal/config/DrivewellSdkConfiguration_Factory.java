/*
 * Creates DrivewellSdkConfiguration for Dagger by calling its constructor directly, using five
 * held providers. Unlike the module path in
 * CmtConfigurationModule_Companion_ProvideDrivewellSdkConfigurationFactory, this path also
 * supplies a SensorFlowBuilder. Every get() resolves all five providers and builds a new instance,
 * so this factory on its own does not share instances.
 */
package com.talvario.sdk.internal.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import functions.SensorFlowBuilder;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;

public final class DrivewellSdkConfiguration_Factory implements Factory {
    private final Provider dataStoreProvider;
    private final Provider jsonProvider;
    private final Provider preferencesProvider;
    private final Provider scopeProvider;
    private final Provider sensorProvider;

    /**
     * Providers are matched by position to DataStore, Json, SharedPreferences, CoroutineScope and
     * SensorFlowBuilder, and the casts in get() rely on that order.
     */
    public DrivewellSdkConfiguration_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5) {
        this.dataStoreProvider = anomalyListenerProvider;
        this.jsonProvider = anomalyListenerProvider2;
        this.preferencesProvider = anomalyListenerProvider3;
        this.scopeProvider = anomalyListenerProvider4;
        this.sensorProvider = anomalyListenerProvider5;
    }

    public static DrivewellSdkConfiguration_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5) {
        return new DrivewellSdkConfiguration_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4, anomalyListenerProvider5);
    }

    /**
     * Lets callers that already hold all five values build the configuration without any
     * providers.
     */
    public static DrivewellSdkConfiguration newInstance(DataStore dataStore, Json diagnosticEncoder, SharedPreferences sharedPreferences, CoroutineScope coroutineScope, SensorFlowBuilder sensorFlowBuilder) {
        return new DrivewellSdkConfiguration(dataStore, diagnosticEncoder, sharedPreferences, coroutineScope, sensorFlowBuilder);
    }

    @Override
    public DrivewellSdkConfiguration get() {
        return newInstance((DataStore) this.dataStoreProvider.get(), (Json) this.jsonProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (CoroutineScope) this.scopeProvider.get(), (SensorFlowBuilder) this.sensorProvider.get());
    }
}
