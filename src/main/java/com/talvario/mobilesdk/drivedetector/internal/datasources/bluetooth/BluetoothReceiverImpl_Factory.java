package com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

/**
 * Builds a new BluetoothReceiverImpl on every get(). Nothing is cached, and each dependency is
 * fetched from its provider at that moment.
 */
public final class BluetoothReceiverImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider buildVersionProvider;
    private final AnomalyListenerProvider debugInfoSinkProvider;
    private final AnomalyListenerProvider eventSinkProvider;
    private final AnomalyListenerProvider permissionCheckerProvider;
    private final AnomalyListenerProvider timeProvider;

    /**
     * All five providers share one type, so a swapped argument still compiles. Keep the order
     * time, event sink, build version, permission checker, debug info sink.
     */
    public BluetoothReceiverImpl_Factory(AnomalyListenerProvider timeProvider, AnomalyListenerProvider eventSinkProvider, AnomalyListenerProvider buildVersionProvider, AnomalyListenerProvider permissionCheckerProvider, AnomalyListenerProvider debugInfoSinkProvider) {
        this.timeProvider = timeProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.buildVersionProvider = buildVersionProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.debugInfoSinkProvider = debugInfoSinkProvider;
    }

    public static BluetoothReceiverImpl_Factory create(AnomalyListenerProvider timeProvider, AnomalyListenerProvider eventSinkProvider, AnomalyListenerProvider buildVersionProvider, AnomalyListenerProvider permissionCheckerProvider, AnomalyListenerProvider debugInfoSinkProvider) {
        return new BluetoothReceiverImpl_Factory(timeProvider, eventSinkProvider, buildVersionProvider, permissionCheckerProvider, debugInfoSinkProvider);
    }

    public static BluetoothReceiverImpl newInstance(TimeProvider timeProvider, EventSink eventSink, BuildVersion buildVersion, PermissionChecker permissionChecker, DebugInfoSink debugInfoSink) {
        return new BluetoothReceiverImpl(timeProvider, eventSink, buildVersion, permissionChecker, debugInfoSink);
    }

    @Override // factory.ObjectFactory, provider.AnomalyListenerProvider
    public BluetoothReceiverImpl get() {
        // Each cast is checked only at runtime. A provider yielding the wrong type throws
        // ClassCastException here.
        return newInstance((TimeProvider) this.timeProvider.get(), (EventSink) this.eventSinkProvider.get(), (BuildVersion) this.buildVersionProvider.get(), (PermissionChecker) this.permissionCheckerProvider.get(), (DebugInfoSink) this.debugInfoSinkProvider.get());
    }
}
