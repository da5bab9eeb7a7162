/*
 * Dagger factory that builds EnvironmentDiagnosticReporterImpl from four injected providers.
 * create only stores the providers, and nothing is resolved until get pulls one value from each
 * provider and passes them to newInstance. No instance is cached here, so every get call yields a
 * new reporter, and each provider's own scoping decides whether dependencies are shared.
 * newInstance is the static path for callers that already hold the dependencies.
 */
package com.talvario.mobilesdk.drivedetector.internal.environment;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.pm.PackageInfo;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit.ProcessExitDetailProvider;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class EnvironmentDiagnosticReporterImpl_Factory implements Factory {
    private final Provider diagnosticEventSinkProvider;
    private final Provider packageInfoProvider;
    private final Provider processExitDetailProvider;
    private final Provider timeProvider;

    /**
     * The argument order (sink, time, exit detail, package info) must match create and
     * newInstance. The fields are raw Provider types, so a mismatch would only show up as a
     * ClassCastException in get.
     */
    public EnvironmentDiagnosticReporterImpl_Factory(Provider diagnosticEventSinkProvider2, Provider timeProviderProvider, Provider processExitDetailProviderProvider, Provider packageInfoProvider2) {
        this.diagnosticEventSinkProvider = diagnosticEventSinkProvider2;
        this.timeProvider = timeProviderProvider;
        this.processExitDetailProvider = processExitDetailProviderProvider;
        this.packageInfoProvider = packageInfoProvider2;
    }

    @Override
    public EnvironmentDiagnosticReporterImpl get() {
        // Providers are resolved in parameter order, and each cast assumes its provider yields the
        // type its field name implies.
        return newInstance((DiagnosticEventSink) this.diagnosticEventSinkProvider.get(), (TimeProvider) this.timeProvider.get(), (ProcessExitDetailProvider) this.processExitDetailProvider.get(), (PackageInfo) this.packageInfoProvider.get());
    }

    public static EnvironmentDiagnosticReporterImpl_Factory create(Provider diagnosticEventSinkProvider2, Provider timeProviderProvider, Provider processExitDetailProviderProvider, Provider packageInfoProvider2) {
        return new EnvironmentDiagnosticReporterImpl_Factory(diagnosticEventSinkProvider2, timeProviderProvider, processExitDetailProviderProvider, packageInfoProvider2);
    }

    public static EnvironmentDiagnosticReporterImpl newInstance(DiagnosticEventSink diagnosticEventSink2, TimeProvider timeProvider2, ProcessExitDetailProvider processExitDetailProvider2, PackageInfo packageInfo2) {
        return new EnvironmentDiagnosticReporterImpl(diagnosticEventSink2, timeProvider2, processExitDetailProvider2, packageInfo2);
    }
}
