/*
 * Builds DriveDetectorControllerImpl objects for a Dagger graph from seven javax.inject providers.
 * The constructor stores the providers by position, and get() resolves each one, casts it to the
 * expected type and passes the values to newInstance in that same order. Three of the providers
 * supply SelectedDriveDetector values that are told apart only by position, so swapping those
 * arguments still compiles but hands the controller its detectors in a different order.
 */
package com.talvario.sdk.internal.udd.selector;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.AnomalyListenerAccessor;
import com.talvario.sdk.internal.config.SdkConfiguration;
import com.talvario.sdk.internal.eligibility.RecordingEligibilityRepository;
import com.talvario.sdk.internal.uaa.UaaRepository;

public final class DriveDetectorControllerImpl_Factory implements Factory<DriveDetectorControllerImpl> {
    private final Provider anomalyListenerAccessor;
    private final Provider eligibilityRepository;
    private final Provider firstDetector;
    private final Provider sdkConfiguration;
    private final Provider secondDetector;
    private final Provider thirdDetector;
    private final Provider uaaRepository;

    /**
     * Parameter position decides the field: the first provider becomes sdkConfiguration, the
     * second uaaRepository, the third eligibilityRepository, the fourth to sixth the first, second
     * and third detector, and the seventh anomalyListenerAccessor. The providers are raw, so one
     * given in the wrong place only fails with a ClassCastException once get() runs.
     */
    public DriveDetectorControllerImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6, Provider anomalyListenerProvider7) {
        this.sdkConfiguration = anomalyListenerProvider;
        this.uaaRepository = anomalyListenerProvider2;
        this.eligibilityRepository = anomalyListenerProvider3;
        this.firstDetector = anomalyListenerProvider4;
        this.secondDetector = anomalyListenerProvider5;
        this.thirdDetector = anomalyListenerProvider6;
        this.anomalyListenerAccessor = anomalyListenerProvider7;
    }

    public static DriveDetectorControllerImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6, Provider anomalyListenerProvider7) {
        return new DriveDetectorControllerImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4, anomalyListenerProvider5, anomalyListenerProvider6, anomalyListenerProvider7);
    }

    /**
     * Builds the controller directly from values that are already resolved, with the arguments
     * forwarded unchanged in constructor order.
     */
    public static DriveDetectorControllerImpl newInstance(SdkConfiguration sdkConfiguration2, UaaRepository uaaRepository2, RecordingEligibilityRepository recordingEligibilityRepository, SelectedDriveDetector selectedDriveDetector, SelectedDriveDetector selectedDriveDetector2, SelectedDriveDetector selectedDriveDetector3, AnomalyListenerAccessor anomalyListenerAccessor2) {
        return new DriveDetectorControllerImpl(sdkConfiguration2, uaaRepository2, recordingEligibilityRepository, selectedDriveDetector, selectedDriveDetector2, selectedDriveDetector3, anomalyListenerAccessor2);
    }

    @Override
    public DriveDetectorControllerImpl get() {
        // Each call resolves all seven providers and builds a new controller; whether the
        // dependencies themselves are shared is up to each provider.
        return newInstance((SdkConfiguration) this.sdkConfiguration.get(), (UaaRepository) this.uaaRepository.get(), (RecordingEligibilityRepository) this.eligibilityRepository.get(), (SelectedDriveDetector) this.firstDetector.get(), (SelectedDriveDetector) this.secondDetector.get(), (SelectedDriveDetector) this.thirdDetector.get(), (AnomalyListenerAccessor) this.anomalyListenerAccessor.get());
    }
}
