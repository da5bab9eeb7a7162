/*
 * Dagger factory for StepDetectRequesterImpl. It holds providers for time, the event sink, the
 * sensor manager wrapper, a configuration snapshot, the build version, a permission checker and a
 * permission watcher. On each get() it resolves them all and constructs a new requester through
 * newInstance. create builds the factory from the seven providers, and newInstance lets callers
 * build the requester directly from resolved values.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionWatcher;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class StepDetectRequesterImpl_Factory implements Factory<StepDetectRequesterImpl> {
    private final Provider<BuildVersion> buildVersionProvider;
    private final Provider<ConfigurationSnapshot> configProvider;
    private final Provider<EventSink> eventSinkProvider;
    private final Provider<PermissionChecker> permissionCheckerProvider;
    private final Provider<PermissionWatcher> permissionWatcherProvider;
    private final Provider<SensorManagerWrapper> sensorManagerWrapperProvider;
    private final Provider<TimeProvider> timeProvider;

    /**
     * Keeps the providers unresolved until get(). The argument order here, time first and
     * permission watcher last, matches create, newInstance and the StepDetectRequesterImpl
     * constructor.
     */
    public StepDetectRequesterImpl_Factory(Provider<TimeProvider> timeProvider, Provider<EventSink> eventSinkProvider, Provider<SensorManagerWrapper> sensorManagerWrapperProvider, Provider<ConfigurationSnapshot> configProvider, Provider<BuildVersion> buildVersionProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<PermissionWatcher> permissionWatcherProvider) {
        this.timeProvider = timeProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.sensorManagerWrapperProvider = sensorManagerWrapperProvider;
        this.configProvider = configProvider;
        this.buildVersionProvider = buildVersionProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.permissionWatcherProvider = permissionWatcherProvider;
    }

    @Override
    public StepDetectRequesterImpl get() {
        // Every call asks all seven providers again in constructor order, so the factory never
        // hands out a shared StepDetectRequesterImpl of its own.
        return newInstance(this.timeProvider.get(), this.eventSinkProvider.get(), this.sensorManagerWrapperProvider.get(), this.configProvider.get(), this.buildVersionProvider.get(), this.permissionCheckerProvider.get(), this.permissionWatcherProvider.get());
    }

    /**
     * Static way to obtain a factory; nothing is resolved until its get() is called.
     */
    public static StepDetectRequesterImpl_Factory create(Provider<TimeProvider> timeProvider, Provider<EventSink> eventSinkProvider, Provider<SensorManagerWrapper> sensorManagerWrapperProvider, Provider<ConfigurationSnapshot> configProvider, Provider<BuildVersion> buildVersionProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<PermissionWatcher> permissionWatcherProvider) {
        return new StepDetectRequesterImpl_Factory(timeProvider, eventSinkProvider, sensorManagerWrapperProvider, configProvider, buildVersionProvider, permissionCheckerProvider, permissionWatcherProvider);
    }

    /**
     * Direct construction from already resolved values. No provider is consulted, and the
     * parameters must stay in constructor order.
     */
    public static StepDetectRequesterImpl newInstance(TimeProvider timeProvider, EventSink eventSink, SensorManagerWrapper sensorManagerWrapper, ConfigurationSnapshot configurationSnapshot, BuildVersion buildVersion, PermissionChecker permissionChecker, PermissionWatcher permissionWatcher) {
        return new StepDetectRequesterImpl(timeProvider, eventSink, sensorManagerWrapper, configurationSnapshot, buildVersion, permissionChecker, permissionWatcher);
    }
}
