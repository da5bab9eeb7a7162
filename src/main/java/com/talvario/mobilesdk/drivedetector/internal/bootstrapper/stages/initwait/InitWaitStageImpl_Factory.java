/*
 * Builds InitWaitStageImpl instances for dependency injection, holding one Provider per
 * constructor dependency. get() resolves each provider at call time and hands the values to
 * newInstance, which calls the constructor directly. create() only wraps the providers in a new
 * factory. No instance is cached here, so every get() yields a fresh stage object.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.initwait;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker;
import com.talvario.mobilesdk.drivedetector.util.tminternal.componentenabler.ComponentEnabler;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class InitWaitStageImpl_Factory implements Factory<InitWaitStageImpl> {
    private final Provider<ComponentEnabler> componentEnablerProvider;
    private final Provider<DiagnosticEventSink> diagnosticEventSinkProvider;
    private final Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider;
    private final Provider<TimeProvider> timeProvider;

    @Override
    public InitWaitStageImpl get() {
        // Arguments must follow the InitWaitStageImpl constructor order (sink, enabler, time
        // provider, tracker), not the field declaration order, and each provider is read anew on
        // every call.
        return newInstance(this.diagnosticEventSinkProvider.get(), this.componentEnablerProvider.get(), this.timeProvider.get(), this.dirtyGeofenceTrackerProvider.get());
    }

    public InitWaitStageImpl_Factory(Provider<DiagnosticEventSink> diagnosticEventSinkProvider, Provider<ComponentEnabler> componentEnablerProvider, Provider<TimeProvider> timeProvider, Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider) {
        this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
        this.componentEnablerProvider = componentEnablerProvider;
        this.timeProvider = timeProvider;
        this.dirtyGeofenceTrackerProvider = dirtyGeofenceTrackerProvider;
    }

    public static InitWaitStageImpl_Factory create(Provider<DiagnosticEventSink> diagnosticEventSinkProvider, Provider<ComponentEnabler> componentEnablerProvider, Provider<TimeProvider> timeProvider, Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider) {
        return new InitWaitStageImpl_Factory(diagnosticEventSinkProvider, componentEnablerProvider, timeProvider, dirtyGeofenceTrackerProvider);
    }

    /**
     * Lets callers that already hold the four dependencies build a stage without going through
     * providers; each call constructs a new object.
     */
    public static InitWaitStageImpl newInstance(DiagnosticEventSink diagnosticEventSink, ComponentEnabler componentEnabler, TimeProvider timeProvider, DirtyGeofenceTracker dirtyGeofenceTracker) {
        return new InitWaitStageImpl(diagnosticEventSink, componentEnabler, timeProvider, dirtyGeofenceTracker);
    }
}
