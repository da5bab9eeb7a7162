/*
 * Dagger factory that builds BluetoothReceiverImpl from five providers. create only stores the
 * providers; get pulls one value from each and passes them to newInstance, which calls the
 * constructor directly. Each get call makes a new receiver, and whether its dependencies are
 * shared depends on the providers handed in.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class BluetoothReceiverImpl_Factory implements Factory {
    private final Provider buildVersionProvider;
    private final Provider debugInfoSinkProvider;
    private final Provider eventSinkProvider;
    private final Provider permissionCheckerProvider;
    /**
     * Named timeProvider, but like the other fields it holds a Provider that yields a
     * TimeProvider, not the TimeProvider itself.
     */
    private final Provider timeProvider;

    public BluetoothReceiverImpl_Factory(Provider timeProvider, Provider eventSinkProvider, Provider buildVersionProvider, Provider permissionCheckerProvider, Provider debugInfoSinkProvider) {
        this.timeProvider = timeProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.buildVersionProvider = buildVersionProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.debugInfoSinkProvider = debugInfoSinkProvider;
    }

    public static BluetoothReceiverImpl_Factory create(Provider timeProvider, Provider eventSinkProvider, Provider buildVersionProvider, Provider permissionCheckerProvider, Provider debugInfoSinkProvider) {
        return new BluetoothReceiverImpl_Factory(timeProvider, eventSinkProvider, buildVersionProvider, permissionCheckerProvider, debugInfoSinkProvider);
    }

    /**
     * Lets code that already holds the dependencies build a receiver without going through the
     * providers.
     */
    public static BluetoothReceiverImpl newInstance(TimeProvider timeProvider, EventSink eventSink, BuildVersion buildVersion, PermissionChecker permissionChecker, DebugInfoSink debugInfoSink) {
        return new BluetoothReceiverImpl(timeProvider, eventSink, buildVersion, permissionChecker, debugInfoSink);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public BluetoothReceiverImpl get() {
        // The providers are raw, so the casts are unchecked and a provider yielding the wrong type
        // fails here with ClassCastException. Values go in constructor order: time, event sink,
        // build version, permission checker, debug sink.
        return newInstance((TimeProvider) this.timeProvider.get(), (EventSink) this.eventSinkProvider.get(), (BuildVersion) this.buildVersionProvider.get(), (PermissionChecker) this.permissionCheckerProvider.get(), (DebugInfoSink) this.debugInfoSinkProvider.get());
    }
}
