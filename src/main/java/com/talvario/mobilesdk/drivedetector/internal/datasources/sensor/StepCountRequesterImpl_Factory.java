/*
 * Dagger factory for StepCountRequesterImpl, which depends on seven collaborators: a time
 * provider, an event sink, the sensor manager wrapper, a configuration snapshot, the build
 * version, a permission checker and a permission watcher. get() resolves all seven providers and
 * forwards them to newInstance, which calls the constructor, and create is the static way to build
 * the factory. StepDetectRequesterImpl_Factory takes the same seven dependencies in the same
 * order.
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

public final class StepCountRequesterImpl_Factory implements Factory<StepCountRequesterImpl> {
    private final Provider<BuildVersion> buildVersionProvider;
    private final Provider<ConfigurationSnapshot> configProvider;
    private final Provider<EventSink> eventSinkProvider;
    private final Provider<PermissionChecker> permissionCheckerProvider;
    private final Provider<PermissionWatcher> permissionWatcherProvider;
    private final Provider<SensorManagerWrapper> sensorManagerWrapperProvider;
    private final Provider<TimeProvider> timeProvider;

    /**
     * Stores all seven providers without resolving them. The parameter order, starting with time
     * and ending with the permission watcher, is the one newInstance passes to the constructor.
     */
    public StepCountRequesterImpl_Factory(Provider<TimeProvider> timeProvider, Provider<EventSink> eventSinkProvider, Provider<SensorManagerWrapper> sensorManagerWrapperProvider, Provider<ConfigurationSnapshot> configProvider, Provider<BuildVersion> buildVersionProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<PermissionWatcher> permissionWatcherProvider) {
        this.timeProvider = timeProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.sensorManagerWrapperProvider = sensorManagerWrapperProvider;
        this.configProvider = configProvider;
        this.buildVersionProvider = buildVersionProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.permissionWatcherProvider = permissionWatcherProvider;
    }

    @Override
    public StepCountRequesterImpl get() {
        // Resolves every provider on every call in constructor order, so two calls give two
        // separate StepCountRequesterImpl objects, each built from what the providers return at
        // that time.
        return newInstance(this.timeProvider.get(), this.eventSinkProvider.get(), this.sensorManagerWrapperProvider.get(), this.configProvider.get(), this.buildVersionProvider.get(), this.permissionCheckerProvider.get(), this.permissionWatcherProvider.get());
    }

    /**
     * Static entry that wraps the seven providers in a new factory without resolving any of them.
     */
    public static StepCountRequesterImpl_Factory create(Provider<TimeProvider> timeProvider, Provider<EventSink> eventSinkProvider, Provider<SensorManagerWrapper> sensorManagerWrapperProvider, Provider<ConfigurationSnapshot> configProvider, Provider<BuildVersion> buildVersionProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<PermissionWatcher> permissionWatcherProvider) {
        return new StepCountRequesterImpl_Factory(timeProvider, eventSinkProvider, sensorManagerWrapperProvider, configProvider, buildVersionProvider, permissionCheckerProvider, permissionWatcherProvider);
    }

    /**
     * Builds the requester from ready values with no provider involved; the arguments must stay in
     * the constructor's order.
     */
    public static StepCountRequesterImpl newInstance(TimeProvider timeProvider, EventSink eventSink, SensorManagerWrapper sensorManagerWrapper, ConfigurationSnapshot configurationSnapshot, BuildVersion buildVersion, PermissionChecker permissionChecker, PermissionWatcher permissionWatcher) {
        return new StepCountRequesterImpl(timeProvider, eventSink, sensorManagerWrapper, configurationSnapshot, buildVersion, permissionChecker, permissionWatcher);
    }
}
