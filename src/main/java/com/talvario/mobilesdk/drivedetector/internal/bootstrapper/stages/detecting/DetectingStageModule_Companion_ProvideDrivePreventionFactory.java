/*
 * Dagger factory that supplies a SuspendedMode by delegating to
 * DetectingStageModule.Companion.provideDrivePrevention with the CmtDriveDetectorConfiguration
 * from its provider. The configuration is fetched when get runs, not when the factory is built,
 * and each get calls the module method again.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.SuspendedMode;
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration;

import app.sensor.Preconditions;

public final class DetectingStageModule_Companion_ProvideDrivePreventionFactory implements Factory<SuspendedMode> {
    private final Provider<CmtDriveDetectorConfiguration> configurationProvider;

    public DetectingStageModule_Companion_ProvideDrivePreventionFactory(Provider<CmtDriveDetectorConfiguration> configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    @Override
    public SuspendedMode get() {
        return provideDrivePrevention(this.configurationProvider.get());
    }

    public static DetectingStageModule_Companion_ProvideDrivePreventionFactory create(Provider<CmtDriveDetectorConfiguration> configurationProvider) {
        return new DetectingStageModule_Companion_ProvideDrivePreventionFactory(configurationProvider);
    }

    /**
     * Static path that skips the provider: it calls the module method with the given
     * configuration, checks the result with Preconditions.checkNotNull, and returns that same
     * object unchanged.
     */
    public static SuspendedMode provideDrivePrevention(CmtDriveDetectorConfiguration configuration) {
        SuspendedMode mode = DetectingStageModule.Companion.provideDrivePrevention(configuration);
        Preconditions.checkNotNull(mode);
        return mode;
    }
}
