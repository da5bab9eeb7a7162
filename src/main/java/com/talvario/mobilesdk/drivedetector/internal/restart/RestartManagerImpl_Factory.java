package com.talvario.mobilesdk.drivedetector.internal.restart;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration;
import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.healthcheck.HealthCheck;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateRunner;

/**
 * Builds a RestartManagerImpl from five providers. get() asks every provider again on each call
 * and constructs a new instance each time.
 */
public final class RestartManagerImpl_Factory implements c_2 {
    private final a_2 configProvider;
    private final a_2 currentConfigProvider;
    private final a_2 debugInfoSinkProvider;
    private final a_2 healthCheckProvider;
    private final a_2 stateRunnerProvider;

    /**
     * All five parameters share one type, so swapping two still compiles. The mistake shows up
     * only as a ClassCastException from the casts in get().
     */
    public RestartManagerImpl_Factory(a_2 configProvider, a_2 currentConfigProvider, a_2 stateRunnerProvider, a_2 healthCheckProvider, a_2 debugInfoSinkProvider) {
        this.configProvider = configProvider;
        this.currentConfigProvider = currentConfigProvider;
        this.stateRunnerProvider = stateRunnerProvider;
        this.healthCheckProvider = healthCheckProvider;
        this.debugInfoSinkProvider = debugInfoSinkProvider;
    }

    @Override
    public RestartManagerImpl get() {
        // Arguments go in constructor order: config, current snapshot, state runner, health check,
        // debug sink.
        return newInstance((CmtDriveDetectorSdkConfiguration) this.configProvider.get(), (ConfigurationSnapshot) this.currentConfigProvider.get(), (StateRunner) this.stateRunnerProvider.get(), (HealthCheck) this.healthCheckProvider.get(), (DebugInfoSink) this.debugInfoSinkProvider.get());
    }

    public static RestartManagerImpl_Factory create(a_2 configProvider, a_2 currentConfigProvider, a_2 stateRunnerProvider, a_2 healthCheckProvider, a_2 debugInfoSinkProvider) {
        return new RestartManagerImpl_Factory(configProvider, currentConfigProvider, stateRunnerProvider, healthCheckProvider, debugInfoSinkProvider);
    }

    public static RestartManagerImpl newInstance(CmtDriveDetectorSdkConfiguration cmtDriveDetectorSdkConfiguration, ConfigurationSnapshot configurationSnapshot, StateRunner stateRunner, HealthCheck healthCheck, DebugInfoSink debugInfoSink) {
        return new RestartManagerImpl(cmtDriveDetectorSdkConfiguration, configurationSnapshot, stateRunner, healthCheck, debugInfoSink);
    }
}
