/*
 * Builds StartRecordingDatePassedCalculator for Dagger from a CoreProfileDataStore. get fetches
 * the store from its provider and constructs a new calculator each time. newInstance lets other
 * code build one from a store it already has.
 */
package com.talvario.sdk.internal.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.CoreProfileDataStore;

public final class StartRecordingDatePassedCalculator_Factory implements Factory {
    private final Provider dataStoreProvider;

    public StartRecordingDatePassedCalculator_Factory(Provider anomalyListenerProvider) {
        this.dataStoreProvider = anomalyListenerProvider;
    }

    public static StartRecordingDatePassedCalculator_Factory create(Provider anomalyListenerProvider) {
        return new StartRecordingDatePassedCalculator_Factory(anomalyListenerProvider);
    }

    public static StartRecordingDatePassedCalculator newInstance(CoreProfileDataStore coreProfileDataStore) {
        return new StartRecordingDatePassedCalculator(coreProfileDataStore);
    }

    @Override
    public StartRecordingDatePassedCalculator get() {
        // The provider is untyped, so the cast to the store type is checked only at runtime.
        return newInstance((CoreProfileDataStore) this.dataStoreProvider.get());
    }
}
