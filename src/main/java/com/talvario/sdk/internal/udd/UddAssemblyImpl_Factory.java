/*
 * Dagger factory that builds a new UddAssemblyImpl on each get() call. It takes the assembly's
 * five dependencies from separate providers: the drive detector configuration, a diagnostic event
 * reporter, suspended mode state, a suspended mode refresh trigger and a UddFgsManager. Each get()
 * queries every provider again before constructing.
 */
package com.talvario.sdk.internal.udd;

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration;
import com.talvario.mobilesdk.commonapi.tminternal.SuspendedMode;
import com.talvario.sdk.internal.udd.dd.diag.DiagnosticEventReporter;
import com.talvario.sdk.internal.udd.dd.suspended.SuspendedModeRefreshTrigger;
import com.talvario.sdk.internal.udd.fgs.UddFgsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UddAssemblyImpl_Factory implements Factory {
    private final Provider configurationProvider;
    private final Provider diagnosticReporterProvider;
    private final Provider fgsManagerProvider;
    private final Provider refreshTriggerProvider;
    private final Provider suspendedModeProvider;

    /**
     * The parameter order here differs from the order the fields are declared. create, newInstance
     * and get all use this parameter order, and it must match UddAssemblyImpl's constructor.
     */
    public UddAssemblyImpl_Factory(Provider configurationProvider, Provider diagnosticReporterProvider, Provider suspendedModeProvider, Provider refreshTriggerProvider, Provider fgsManagerProvider) {
        this.configurationProvider = configurationProvider;
        this.diagnosticReporterProvider = diagnosticReporterProvider;
        this.suspendedModeProvider = suspendedModeProvider;
        this.refreshTriggerProvider = refreshTriggerProvider;
        this.fgsManagerProvider = fgsManagerProvider;
    }

    public static UddAssemblyImpl_Factory create(Provider configurationProvider, Provider diagnosticReporterProvider, Provider suspendedModeProvider, Provider refreshTriggerProvider, Provider fgsManagerProvider) {
        return new UddAssemblyImpl_Factory(configurationProvider, diagnosticReporterProvider, suspendedModeProvider, refreshTriggerProvider, fgsManagerProvider);
    }

    /**
     * Builds the assembly from dependencies that are already resolved, in the same order get()
     * passes them.
     */
    public static UddAssemblyImpl newInstance(CmtDriveDetectorSdkConfiguration cmtDriveDetectorSdkConfiguration, DiagnosticEventReporter diagnosticEventReporter, SuspendedMode suspendedMode, SuspendedModeRefreshTrigger suspendedModeRefreshTrigger, UddFgsManager uddFgsManager) {
        return new UddAssemblyImpl(cmtDriveDetectorSdkConfiguration, diagnosticEventReporter, suspendedMode, suspendedModeRefreshTrigger, uddFgsManager);
    }

    @Override // javax.inject.Provider
    public UddAssemblyImpl get() {
        // Providers are called left to right in constructor order, and each result is cast. A
        // provider that returns the wrong type fails here with ClassCastException.
        return newInstance((CmtDriveDetectorSdkConfiguration) this.configurationProvider.get(), (DiagnosticEventReporter) this.diagnosticReporterProvider.get(), (SuspendedMode) this.suspendedModeProvider.get(), (SuspendedModeRefreshTrigger) this.refreshTriggerProvider.get(), (UddFgsManager) this.fgsManagerProvider.get());
    }
}
