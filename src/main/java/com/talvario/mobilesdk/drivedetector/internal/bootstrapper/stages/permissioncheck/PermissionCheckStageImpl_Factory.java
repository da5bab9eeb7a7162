/*
 * Supplies PermissionCheckStageImpl instances from three providers: a permission observer, a
 * diagnostic event sink and a time provider. get() resolves each provider on every call and hands
 * the values to newInstance, which constructs a new stage, so no stage is shared between calls.
 * create() just wraps the providers in a new factory.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.permissioncheck;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionObserver;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class PermissionCheckStageImpl_Factory implements Factory<PermissionCheckStageImpl> {
    private final Provider<DiagnosticEventSink> diagnosticEventSinkProvider;
    private final Provider<PermissionObserver> permissionObserverProvider;
    private final Provider<TimeProvider> timeProvider;

    @Override
    public PermissionCheckStageImpl get() {
        // Arguments follow the PermissionCheckStageImpl constructor order, with the observer
        // first, not the field declaration order.
        return newInstance(this.permissionObserverProvider.get(), this.diagnosticEventSinkProvider.get(), this.timeProvider.get());
    }

    public PermissionCheckStageImpl_Factory(Provider<PermissionObserver> permissionObserverProvider, Provider<DiagnosticEventSink> diagnosticEventSinkProvider, Provider<TimeProvider> timeProvider) {
        this.permissionObserverProvider = permissionObserverProvider;
        this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
        this.timeProvider = timeProvider;
    }

    public static PermissionCheckStageImpl_Factory create(Provider<PermissionObserver> permissionObserverProvider, Provider<DiagnosticEventSink> diagnosticEventSinkProvider, Provider<TimeProvider> timeProvider) {
        return new PermissionCheckStageImpl_Factory(permissionObserverProvider, diagnosticEventSinkProvider, timeProvider);
    }

    /**
     * Builds a stage from already resolved dependencies, without providers; each call yields a new
     * object.
     */
    public static PermissionCheckStageImpl newInstance(PermissionObserver permissionObserver, DiagnosticEventSink diagnosticEventSink, TimeProvider timeProvider) {
        return new PermissionCheckStageImpl(permissionObserver, diagnosticEventSink, timeProvider);
    }
}
