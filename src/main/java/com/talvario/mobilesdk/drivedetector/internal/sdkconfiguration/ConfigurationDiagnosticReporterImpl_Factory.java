package com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration;
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

/**
 * Builds a ConfigurationDiagnosticReporterImpl from three providers, reading each one again on
 * every get() call.
 */
public final class ConfigurationDiagnosticReporterImpl_Factory implements c_2 {
    private final a_2 cmtDriveDetectorSdkConfigurationProvider;
    private final a_2 diagnosticEventSinkProvider;
    /**
     * Despite its name, this field holds the provider of the TimeProvider, not the TimeProvider
     * itself.
     */
    private final a_2 timeProvider;

    /**
     * The arguments are positional and share one type. A swap is caught only by the casts in
     * get(), as a ClassCastException.
     */
    public ConfigurationDiagnosticReporterImpl_Factory(a_2 cmtDriveDetectorSdkConfigurationProvider, a_2 diagnosticEventSinkProvider, a_2 timeProvider) {
        this.cmtDriveDetectorSdkConfigurationProvider = cmtDriveDetectorSdkConfigurationProvider;
        this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public ConfigurationDiagnosticReporterImpl get() {
        return newInstance((CmtDriveDetectorSdkConfiguration) this.cmtDriveDetectorSdkConfigurationProvider.get(), (DiagnosticEventSink) this.diagnosticEventSinkProvider.get(), (TimeProvider) this.timeProvider.get());
    }

    public static ConfigurationDiagnosticReporterImpl_Factory create(a_2 cmtDriveDetectorSdkConfigurationProvider, a_2 diagnosticEventSinkProvider, a_2 timeProvider) {
        return new ConfigurationDiagnosticReporterImpl_Factory(cmtDriveDetectorSdkConfigurationProvider, diagnosticEventSinkProvider, timeProvider);
    }

    public static ConfigurationDiagnosticReporterImpl newInstance(CmtDriveDetectorSdkConfiguration cmtDriveDetectorSdkConfiguration, DiagnosticEventSink diagnosticEventSink, TimeProvider timeProvider) {
        return new ConfigurationDiagnosticReporterImpl(cmtDriveDetectorSdkConfiguration, diagnosticEventSink, timeProvider);
    }
}
