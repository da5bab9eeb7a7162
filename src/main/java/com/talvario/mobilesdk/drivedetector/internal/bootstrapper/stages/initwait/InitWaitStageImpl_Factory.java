package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.initwait;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker;
import com.talvario.mobilesdk.drivedetector.util.tminternal.componentenabler.ComponentEnabler;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

/**
 * Builds an InitWaitStageImpl from four providers. Nothing is cached here, so whether instances
 * are shared depends on the providers.
 */
public final class InitWaitStageImpl_Factory implements ObjectFactory<InitWaitStageImpl> {
    private final AnomalyListenerProvider<ComponentEnabler> componentEnablerProvider;
    private final AnomalyListenerProvider<DiagnosticEventSink> diagnosticEventSinkProvider;
    private final AnomalyListenerProvider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider;
    private final AnomalyListenerProvider<TimeProvider> timeProvider;

    @Override
    public InitWaitStageImpl get() {
        // Every call reads each provider again, so the stage gets whatever the providers return at
        // that moment. The argument order follows the constructor, not the field order.
        return newInstance(this.diagnosticEventSinkProvider.get(), this.componentEnablerProvider.get(), this.timeProvider.get(), this.dirtyGeofenceTrackerProvider.get());
    }

    public InitWaitStageImpl_Factory(AnomalyListenerProvider<DiagnosticEventSink> diagnosticEventSinkProvider, AnomalyListenerProvider<ComponentEnabler> componentEnablerProvider, AnomalyListenerProvider<TimeProvider> timeProvider, AnomalyListenerProvider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider) {
        this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
        this.componentEnablerProvider = componentEnablerProvider;
        this.timeProvider = timeProvider;
        this.dirtyGeofenceTrackerProvider = dirtyGeofenceTrackerProvider;
    }

    public static InitWaitStageImpl_Factory create(AnomalyListenerProvider<DiagnosticEventSink> diagnosticEventSinkProvider, AnomalyListenerProvider<ComponentEnabler> componentEnablerProvider, AnomalyListenerProvider<TimeProvider> timeProvider, AnomalyListenerProvider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider) {
        return new InitWaitStageImpl_Factory(diagnosticEventSinkProvider, componentEnablerProvider, timeProvider, dirtyGeofenceTrackerProvider);
    }

    /**
     * The parameter order must match the InitWaitStageImpl constructor. All four types differ, so
     * swapping two of them fails to compile.
     */
    public static InitWaitStageImpl newInstance(DiagnosticEventSink diagnosticEventSink, ComponentEnabler componentEnabler, TimeProvider timeProvider, DirtyGeofenceTracker dirtyGeofenceTracker) {
        return new InitWaitStageImpl(diagnosticEventSink, componentEnabler, timeProvider, dirtyGeofenceTracker);
    }
}
