/*
 * Builds ProfileManagerImpl for Dagger from nine dependencies: user manager, profile data store,
 * configuration, pass-through requester, trial-days calculator, start-date calculator, profile
 * setter, eligibility repository and crash settings. The constructor stores one provider per
 * dependency. get pulls a value from each and hands them to newInstance, which constructs a new
 * manager per call. Argument position is the only link between a provider passed in and the field
 * that holds it.
 */
package com.talvario.sdk.internal.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.CoreProfileDataStore;
import com.talvario.sdk.PassThruRequester;
import com.talvario.sdk.internal.crash.settings.CrashSettings;
import com.talvario.sdk.internal.eligibility.UbiEligibilityRepository;
import com.talvario.sdk.internal.user.UserManagerInterface;
import com.talvario.sdk.types.Configuration;

public final class ProfileManagerImpl_Factory implements Factory {
    private final Provider configProvider;
    private final Provider crashSettingsProvider;
    private final Provider dataStoreProvider;
    private final Provider daysRemainingCalculatorProvider;
    private final Provider eligibilityRepositoryProvider;
    private final Provider requesterProvider;
    private final Provider setterProvider;
    private final Provider startDateCalculatorProvider;
    private final Provider userManagerProvider;

    /**
     * Positional mapping: first user manager, second data store, third configuration, fourth
     * requester, fifth days-remaining calculator, sixth start-date calculator, seventh setter,
     * eighth eligibility repository, ninth crash settings. Callers of create must pass providers
     * in exactly this order.
     */
    public ProfileManagerImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6, Provider anomalyListenerProvider7, Provider anomalyListenerProvider8, Provider anomalyListenerProvider9) {
        this.userManagerProvider = anomalyListenerProvider;
        this.dataStoreProvider = anomalyListenerProvider2;
        this.configProvider = anomalyListenerProvider3;
        this.requesterProvider = anomalyListenerProvider4;
        this.daysRemainingCalculatorProvider = anomalyListenerProvider5;
        this.startDateCalculatorProvider = anomalyListenerProvider6;
        this.setterProvider = anomalyListenerProvider7;
        this.eligibilityRepositoryProvider = anomalyListenerProvider8;
        this.crashSettingsProvider = anomalyListenerProvider9;
    }

    public static ProfileManagerImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6, Provider anomalyListenerProvider7, Provider anomalyListenerProvider8, Provider anomalyListenerProvider9) {
        return new ProfileManagerImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4, anomalyListenerProvider5, anomalyListenerProvider6, anomalyListenerProvider7, anomalyListenerProvider8, anomalyListenerProvider9);
    }

    /**
     * Takes constructor arguments in the same order as the providers, so code outside Dagger can
     * build a manager directly from instances it already holds.
     */
    public static ProfileManagerImpl newInstance(UserManagerInterface UserManagerInterface, CoreProfileDataStore coreProfileDataStore, Configuration configuration, PassThruRequester passThruRequester, DaysRemainingInTrialCalculator daysRemainingInTrialCalculator, StartRecordingDatePassedCalculator startRecordingDatePassedCalculator, ProfileSetter profileSetter, UbiEligibilityRepository ubiEligibilityRepository, CrashSettings crashSettings) {
        return new ProfileManagerImpl(UserManagerInterface, coreProfileDataStore, configuration, passThruRequester, daysRemainingInTrialCalculator, startRecordingDatePassedCalculator, profileSetter, ubiEligibilityRepository, crashSettings);
    }

    @Override
    public ProfileManagerImpl get() {
        // Every get calls all nine providers, so each provider's own scoping decides whether a
        // dependency is shared between managers. Each value is cast unchecked, failing with
        // ClassCastException if wired wrongly.
        return newInstance((UserManagerInterface) this.userManagerProvider.get(), (CoreProfileDataStore) this.dataStoreProvider.get(), (Configuration) this.configProvider.get(), (PassThruRequester) this.requesterProvider.get(), (DaysRemainingInTrialCalculator) this.daysRemainingCalculatorProvider.get(), (StartRecordingDatePassedCalculator) this.startDateCalculatorProvider.get(), (ProfileSetter) this.setterProvider.get(), (UbiEligibilityRepository) this.eligibilityRepositoryProvider.get(), (CrashSettings) this.crashSettingsProvider.get());
    }
}
