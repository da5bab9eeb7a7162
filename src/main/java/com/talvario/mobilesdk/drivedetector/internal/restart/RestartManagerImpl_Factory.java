/*
 * Builds RestartManagerImpl instances for Dagger: each get() pulls one value from each of five
 * providers, casts it to the constructor's type and passes it to newInstance. The providers are
 * stored untyped, so a provider that yields the wrong type fails only at get(), with a
 * ClassCastException. Nothing is cached, so every get() calls every provider again and produces a
 * new instance.
 */
package com.talvario.mobilesdk.drivedetector.internal.restart;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration;
import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.healthcheck.HealthCheck;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateRunner;

public final class RestartManagerImpl_Factory implements Factory {
    private final Provider configProvider;
    private final Provider currentConfigProvider;
    private final Provider debugInfoSinkProvider;
    private final Provider healthCheckProvider;
    private final Provider stateRunnerProvider;

    /**
     * The parameter order (config, current config, state runner, health check, debug sink) differs
     * from the field declaration order. create() and newInstance() follow this same order, so
     * callers must match it rather than the field order.
     */
    public RestartManagerImpl_Factory(Provider configProvider, Provider currentConfigProvider, Provider stateRunnerProvider, Provider healthCheckProvider, Provider debugInfoSinkProvider) {
        this.configProvider = configProvider;
        this.currentConfigProvider = currentConfigProvider;
        this.stateRunnerProvider = stateRunnerProvider;
        this.healthCheckProvider = healthCheckProvider;
        this.debugInfoSinkProvider = debugInfoSinkProvider;
    }

    @Override
    public RestartManagerImpl get() {
        return newInstance((CmtDriveDetectorSdkConfiguration) this.configProvider.get(), (ConfigurationSnapshot) this.currentConfigProvider.get(), (StateRunner) this.stateRunnerProvider.get(), (HealthCheck) this.healthCheckProvider.get(), (DebugInfoSink) this.debugInfoSinkProvider.get());
    }

    /**
     * Static entry point that only wraps the providers; no provider is called until get().
     */
    public static RestartManagerImpl_Factory create(Provider configProvider, Provider currentConfigProvider, Provider stateRunnerProvider, Provider healthCheckProvider, Provider debugInfoSinkProvider) {
        return new RestartManagerImpl_Factory(configProvider, currentConfigProvider, stateRunnerProvider, healthCheckProvider, debugInfoSinkProvider);
    }

    public static RestartManagerImpl newInstance(CmtDriveDetectorSdkConfiguration cmtDriveDetectorSdkConfiguration, ConfigurationSnapshot configurationSnapshot, StateRunner stateRunner, HealthCheck healthCheck, DebugInfoSink debugInfoSink) {
        return new RestartManagerImpl(cmtDriveDetectorSdkConfiguration, configurationSnapshot, stateRunner, healthCheck, debugInfoSink);
    }
}
