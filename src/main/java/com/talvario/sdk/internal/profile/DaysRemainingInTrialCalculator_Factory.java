package com.talvario.sdk.internal.profile;

import G4.ObjectFactory;

import U4.AnomalyListenerProvider;

import com.talvario.sdk.CoreProfileDataStore;

public final class DaysRemainingInTrialCalculator_Factory implements ObjectFactory {
    private final AnomalyListenerProvider dataStoreProvider;

    public DaysRemainingInTrialCalculator_Factory(AnomalyListenerProvider anomalyListenerProvider) {
        this.dataStoreProvider = anomalyListenerProvider;
    }

    public static DaysRemainingInTrialCalculator_Factory create(AnomalyListenerProvider anomalyListenerProvider) {
        return new DaysRemainingInTrialCalculator_Factory(anomalyListenerProvider);
    }

    public static DaysRemainingInTrialCalculator newInstance(CoreProfileDataStore coreProfileDataStore) {
        return new DaysRemainingInTrialCalculator(coreProfileDataStore);
    }

    @Override
    public DaysRemainingInTrialCalculator get() {
        // A fresh calculator is built on every call, each reading the store the provider returns
        // at that moment.
        return newInstance((CoreProfileDataStore) this.dataStoreProvider.get());
    }
}
