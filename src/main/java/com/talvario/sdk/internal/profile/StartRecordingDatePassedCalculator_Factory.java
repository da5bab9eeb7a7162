package com.talvario.sdk.internal.profile;

import G4.ObjectFactory;

import U4.AnomalyListenerProvider;

import com.talvario.sdk.CoreProfileDataStore;

public final class StartRecordingDatePassedCalculator_Factory implements ObjectFactory {
    private final AnomalyListenerProvider dataStoreProvider;

    public StartRecordingDatePassedCalculator_Factory(AnomalyListenerProvider anomalyListenerProvider) {
        this.dataStoreProvider = anomalyListenerProvider;
    }

    public static StartRecordingDatePassedCalculator_Factory create(AnomalyListenerProvider anomalyListenerProvider) {
        return new StartRecordingDatePassedCalculator_Factory(anomalyListenerProvider);
    }

    public static StartRecordingDatePassedCalculator newInstance(CoreProfileDataStore coreProfileDataStore) {
        return new StartRecordingDatePassedCalculator(coreProfileDataStore);
    }

    @Override
    public StartRecordingDatePassedCalculator get() {
        // A fresh calculator is built on every call from whatever store the provider returns then.
        return newInstance((CoreProfileDataStore) this.dataStoreProvider.get());
    }
}
