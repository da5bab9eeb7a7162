/*
 * Dagger factory that supplies LocationThresholds by delegating to
 * DetectingStageModule.Companion.provideLocationThresholds with a ConfigurationSnapshot taken from
 * its provider. The snapshot is fetched only when get runs, and each get calls the module method
 * again. That means any new snapshot the provider returns feeds into newly computed thresholds.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

import app.sensor.Preconditions;

public final class DetectingStageModule_Companion_ProvideLocationThresholdsFactory implements Factory<LocationThresholds> {
    private final Provider<ConfigurationSnapshot> configProvider;

    public DetectingStageModule_Companion_ProvideLocationThresholdsFactory(Provider<ConfigurationSnapshot> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public LocationThresholds get() {
        return provideLocationThresholds(this.configProvider.get());
    }

    public static DetectingStageModule_Companion_ProvideLocationThresholdsFactory create(Provider<ConfigurationSnapshot> configProvider) {
        return new DetectingStageModule_Companion_ProvideLocationThresholdsFactory(configProvider);
    }

    /**
     * Static path usable with a snapshot already in hand: it asks the module for thresholds, runs
     * Preconditions.checkNotNull on the result, and returns the same object the module produced.
     */
    public static LocationThresholds provideLocationThresholds(ConfigurationSnapshot configurationSnapshot) {
        LocationThresholds thresholds = DetectingStageModule.Companion.provideLocationThresholds(configurationSnapshot);
        Preconditions.checkNotNull(thresholds);
        return thresholds;
    }
}
