/*
 * Builds ProfileSetter for Dagger from a CoreProfileDataStore, a UbiEligibilityRepository and the
 * Configuration. All three are resolved from their providers on each get call, so every call
 * yields a new setter. The ProfileSetter constructor then rejects any null dependency.
 */
package com.talvario.sdk.internal.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.CoreProfileDataStore;
import com.talvario.sdk.internal.eligibility.UbiEligibilityRepository;
import com.talvario.sdk.types.Configuration;

public final class ProfileSetter_Factory implements Factory {
    private final Provider configProvider;
    private final Provider dataStoreProvider;
    private final Provider eligibilityRepositoryProvider;

    /**
     * Order is data store, eligibility repository, then configuration, which is the same order
     * that newInstance and the ProfileSetter constructor take.
     */
    public ProfileSetter_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        this.dataStoreProvider = anomalyListenerProvider;
        this.eligibilityRepositoryProvider = anomalyListenerProvider2;
        this.configProvider = anomalyListenerProvider3;
    }

    public static ProfileSetter_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        return new ProfileSetter_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static ProfileSetter newInstance(CoreProfileDataStore coreProfileDataStore, UbiEligibilityRepository ubiEligibilityRepository, Configuration configuration) {
        return new ProfileSetter(coreProfileDataStore, ubiEligibilityRepository, configuration);
    }

    @Override
    public ProfileSetter get() {
        // Unchecked casts here fail with ClassCastException if a provider was wired to the wrong
        // type.
        return newInstance((CoreProfileDataStore) this.dataStoreProvider.get(), (UbiEligibilityRepository) this.eligibilityRepositoryProvider.get(), (Configuration) this.configProvider.get());
    }
}
