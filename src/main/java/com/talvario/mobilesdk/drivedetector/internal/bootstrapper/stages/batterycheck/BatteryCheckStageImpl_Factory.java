/*
 * Dagger factory that builds BatteryCheckStageImpl from four dependencies: a BatteryObserver, an
 * AppStateDiagnosticsReporter, a ConfigurationReporter and the CmtDriveDetectorSdkConfiguration.
 * The constructor and create only store the four providers, so nothing is resolved when the
 * factory is built. Each get asks every provider for a value at that moment and hands the values
 * to newInstance, which calls the stage constructor directly.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.batterycheck;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration;
import com.talvario.mobilesdk.drivedetector.internal.appstate.AppStateDiagnosticsReporter;
import com.talvario.mobilesdk.drivedetector.internal.battery.BatteryObserver;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationReporter;

public final class BatteryCheckStageImpl_Factory implements Factory<BatteryCheckStageImpl> {
    /**
     * Fields are declared alphabetically, but the constructor, get and newInstance all use a
     * different order that starts with the battery observer. Declaration order has no effect.
     */
    private final Provider<AppStateDiagnosticsReporter> appStateDiagnosticsReporterProvider;
    private final Provider<BatteryObserver> batteryObserverProvider;
    private final Provider<ConfigurationReporter> configurationReporterProvider;
    private final Provider<CmtDriveDetectorSdkConfiguration> sdkConfigurationProvider;

    /**
     * The parameter order here must stay the same as in create and newInstance. It mirrors the
     * BatteryCheckStageImpl constructor, because get forwards the values position by position.
     */
    public BatteryCheckStageImpl_Factory(Provider<BatteryObserver> batteryObserverProvider, Provider<AppStateDiagnosticsReporter> appStateDiagnosticsReporterProvider, Provider<ConfigurationReporter> configurationReporterProvider, Provider<CmtDriveDetectorSdkConfiguration> sdkConfigurationProvider) {
        this.batteryObserverProvider = batteryObserverProvider;
        this.appStateDiagnosticsReporterProvider = appStateDiagnosticsReporterProvider;
        this.configurationReporterProvider = configurationReporterProvider;
        this.sdkConfigurationProvider = sdkConfigurationProvider;
    }

    @Override
    public BatteryCheckStageImpl get() {
        // Every call resolves all four providers again and creates a new BatteryCheckStageImpl.
        // Whether the dependencies are shared between stages depends only on what each provider
        // returns.
        return newInstance(this.batteryObserverProvider.get(), this.appStateDiagnosticsReporterProvider.get(), this.configurationReporterProvider.get(), this.sdkConfigurationProvider.get());
    }

    public static BatteryCheckStageImpl_Factory create(Provider<BatteryObserver> batteryObserverProvider, Provider<AppStateDiagnosticsReporter> appStateDiagnosticsReporterProvider, Provider<ConfigurationReporter> configurationReporterProvider, Provider<CmtDriveDetectorSdkConfiguration> sdkConfigurationProvider) {
        return new BatteryCheckStageImpl_Factory(batteryObserverProvider, appStateDiagnosticsReporterProvider, configurationReporterProvider, sdkConfigurationProvider);
    }

    /**
     * This path skips the providers entirely, so callers that already hold the four objects can
     * build a stage without going through the Dagger graph.
     */
    public static BatteryCheckStageImpl newInstance(BatteryObserver batteryObserver, AppStateDiagnosticsReporter appStateDiagnosticsReporter, ConfigurationReporter configurationReporter, CmtDriveDetectorSdkConfiguration cmtDriveDetectorSdkConfiguration) {
        return new BatteryCheckStageImpl(batteryObserver, appStateDiagnosticsReporter, configurationReporter, cmtDriveDetectorSdkConfiguration);
    }
}
