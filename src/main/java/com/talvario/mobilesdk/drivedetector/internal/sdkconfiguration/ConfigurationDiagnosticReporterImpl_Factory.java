/*
 * Supplies ConfigurationDiagnosticReporterImpl through Dagger's Factory interface. get() reads the
 * configuration, event sink and time provider from their providers, casts them and builds a new
 * reporter via newInstance. No instance is kept, so each get() returns a fresh reporter and calls
 * all three providers again.
 */
package com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration;
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class ConfigurationDiagnosticReporterImpl_Factory implements Factory {
    private final Provider cmtDriveDetectorSdkConfigurationProvider;
    private final Provider diagnosticEventSinkProvider;
    /**
     * Despite its name, this field holds the Provider of the TimeProvider, not a TimeProvider
     * itself.
     */
    private final Provider timeProvider;

    public ConfigurationDiagnosticReporterImpl_Factory(Provider cmtDriveDetectorSdkConfigurationProvider, Provider diagnosticEventSinkProvider, Provider timeProvider) {
        this.cmtDriveDetectorSdkConfigurationProvider = cmtDriveDetectorSdkConfigurationProvider;
        this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public ConfigurationDiagnosticReporterImpl get() {
        return newInstance((CmtDriveDetectorSdkConfiguration) this.cmtDriveDetectorSdkConfigurationProvider.get(), (DiagnosticEventSink) this.diagnosticEventSinkProvider.get(), (TimeProvider) this.timeProvider.get());
    }

    public static ConfigurationDiagnosticReporterImpl_Factory create(Provider cmtDriveDetectorSdkConfigurationProvider, Provider diagnosticEventSinkProvider, Provider timeProvider) {
        return new ConfigurationDiagnosticReporterImpl_Factory(cmtDriveDetectorSdkConfigurationProvider, diagnosticEventSinkProvider, timeProvider);
    }

    /**
     * Builds the reporter directly from ready values; the constructor rejects any null argument.
     */
    public static ConfigurationDiagnosticReporterImpl newInstance(CmtDriveDetectorSdkConfiguration cmtDriveDetectorSdkConfiguration, DiagnosticEventSink diagnosticEventSink, TimeProvider timeProvider) {
        return new ConfigurationDiagnosticReporterImpl(cmtDriveDetectorSdkConfiguration, diagnosticEventSink, timeProvider);
    }
}
