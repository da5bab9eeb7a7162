/*
 * Builds DaysRemainingInTrialCalculator for Dagger from a CoreProfileDataStore. The store is
 * fetched from its provider on each get call, and a new calculator is constructed every time.
 */
package com.talvario.sdk.internal.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.CoreProfileDataStore;

public final class DaysRemainingInTrialCalculator_Factory implements Factory {
    private final Provider dataStoreProvider;

    public DaysRemainingInTrialCalculator_Factory(Provider anomalyListenerProvider) {
        this.dataStoreProvider = anomalyListenerProvider;
    }

    public static DaysRemainingInTrialCalculator_Factory create(Provider anomalyListenerProvider) {
        return new DaysRemainingInTrialCalculator_Factory(anomalyListenerProvider);
    }

    public static DaysRemainingInTrialCalculator newInstance(CoreProfileDataStore coreProfileDataStore) {
        return new DaysRemainingInTrialCalculator(coreProfileDataStore);
    }

    @Override
    public DaysRemainingInTrialCalculator get() {
        // The untyped provider's value is cast to CoreProfileDataStore here, so a miswired
        // provider surfaces only when get runs.
        return newInstance((CoreProfileDataStore) this.dataStoreProvider.get());
    }
}
