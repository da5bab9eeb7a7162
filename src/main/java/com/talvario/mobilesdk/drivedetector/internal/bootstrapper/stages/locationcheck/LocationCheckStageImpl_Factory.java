/*
 * Supplies LocationCheckStageImpl instances from three providers: a location provider manager, a
 * diagnostic event sink and a time provider. get() reads every provider anew on each call and
 * delegates to newInstance, so each call returns a newly constructed stage, while create() just
 * wraps the providers.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.locationcheck;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.internal.locationprovider.LocationProviderManager;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class LocationCheckStageImpl_Factory implements Factory<LocationCheckStageImpl> {
    private final Provider<DiagnosticEventSink> diagnosticEventSinkProvider;
    private final Provider<LocationProviderManager> locationProviderManagerProvider;
    private final Provider<TimeProvider> timeProvider;

    @Override
    public LocationCheckStageImpl get() {
        // Arguments follow the LocationCheckStageImpl constructor order, with the manager first,
        // not the field declaration order.
        return newInstance(this.locationProviderManagerProvider.get(), this.diagnosticEventSinkProvider.get(), this.timeProvider.get());
    }

    public LocationCheckStageImpl_Factory(Provider<LocationProviderManager> locationProviderManagerProvider, Provider<DiagnosticEventSink> diagnosticEventSinkProvider, Provider<TimeProvider> timeProvider) {
        this.locationProviderManagerProvider = locationProviderManagerProvider;
        this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
        this.timeProvider = timeProvider;
    }

    /**
     * Static entry point used in place of the constructor; it allocates a new factory on each call
     * and keeps no shared instance.
     */
    public static LocationCheckStageImpl_Factory create(Provider<LocationProviderManager> locationProviderManagerProvider, Provider<DiagnosticEventSink> diagnosticEventSinkProvider, Provider<TimeProvider> timeProvider) {
        return new LocationCheckStageImpl_Factory(locationProviderManagerProvider, diagnosticEventSinkProvider, timeProvider);
    }

    /**
     * Builds a stage from already resolved dependencies, without going through providers.
     */
    public static LocationCheckStageImpl newInstance(LocationProviderManager locationProviderManager, DiagnosticEventSink diagnosticEventSink, TimeProvider timeProvider) {
        return new LocationCheckStageImpl(locationProviderManager, diagnosticEventSink, timeProvider);
    }
}
