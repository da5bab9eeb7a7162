package com.talvario.sdk.internal.config;

import inject.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import function.SensorFlowBuilder;

import kotlinx.coroutines.CoroutineScope;

import encoding.DiagnosticEncoder;

/**
 * Builds DrivewellSdkConfiguration directly through its constructor, using five providers in the
 * order data store, json encoder, preferences, scope, sensor flow builder. Each get() makes a new
 * instance.
 */
public final class DrivewellSdkConfiguration_Factory implements ObjectFactory {
    private final AnomalyListenerProvider dataStoreProvider;
    private final AnomalyListenerProvider jsonProvider;
    private final AnomalyListenerProvider preferencesProvider;
    private final AnomalyListenerProvider scopeProvider;
    private final AnomalyListenerProvider sensorProvider;

    public DrivewellSdkConfiguration_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3, AnomalyListenerProvider anomalyListenerProvider4, AnomalyListenerProvider anomalyListenerProvider5) {
        this.dataStoreProvider = anomalyListenerProvider;
        this.jsonProvider = anomalyListenerProvider2;
        this.preferencesProvider = anomalyListenerProvider3;
        this.scopeProvider = anomalyListenerProvider4;
        this.sensorProvider = anomalyListenerProvider5;
    }

    public static DrivewellSdkConfiguration_Factory create(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3, AnomalyListenerProvider anomalyListenerProvider4, AnomalyListenerProvider anomalyListenerProvider5) {
        return new DrivewellSdkConfiguration_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4, anomalyListenerProvider5);
    }

    public static DrivewellSdkConfiguration newInstance(DataStore dataStore, DiagnosticEncoder diagnosticEncoder, SharedPreferences sharedPreferences, CoroutineScope coroutineScope, SensorFlowBuilder sensorFlowBuilder) {
        return new DrivewellSdkConfiguration(dataStore, diagnosticEncoder, sharedPreferences, coroutineScope, sensorFlowBuilder);
    }

    @Override
    public DrivewellSdkConfiguration get() {
        return newInstance((DataStore) this.dataStoreProvider.get(), (DiagnosticEncoder) this.jsonProvider.get(), (SharedPreferences) this.preferencesProvider.get(), (CoroutineScope) this.scopeProvider.get(), (SensorFlowBuilder) this.sensorProvider.get());
    }
}
