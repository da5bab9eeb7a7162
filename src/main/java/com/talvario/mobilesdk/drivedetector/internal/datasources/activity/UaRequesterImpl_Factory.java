/*
 * Creates UaRequesterImpl instances from five providers: a time provider, an event sink, an
 * activity recognition wrapper, a permission checker and a configuration snapshot. get() resolves
 * every provider on each call, so a provider that yields fresh objects yields them per requester,
 * and passes them to newInstance, which builds a new requester. create() only stores the providers
 * in a new factory.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class UaRequesterImpl_Factory implements Factory<UaRequesterImpl> {
    private final Provider<ActivityRecognitionWrapper> activityRecognitionWrapperProvider;
    /**
     * Named configProvider, yet it supplies a ConfigurationSnapshot, which is passed as the last
     * constructor argument.
     */
    private final Provider<ConfigurationSnapshot> configProvider;
    private final Provider<EventSink> eventSinkProvider;
    private final Provider<PermissionChecker> permissionCheckerProvider;
    private final Provider<TimeProvider> timeProvider;

    @Override
    public UaRequesterImpl get() {
        // Argument order follows the UaRequesterImpl constructor (time, event sink, wrapper,
        // permission checker, configuration), and providers are resolved left to right in that
        // order.
        return newInstance(this.timeProvider.get(), this.eventSinkProvider.get(), this.activityRecognitionWrapperProvider.get(), this.permissionCheckerProvider.get(), this.configProvider.get());
    }

    public UaRequesterImpl_Factory(Provider<TimeProvider> timeProvider, Provider<EventSink> eventSinkProvider, Provider<ActivityRecognitionWrapper> activityRecognitionWrapperProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<ConfigurationSnapshot> configProvider) {
        this.timeProvider = timeProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.activityRecognitionWrapperProvider = activityRecognitionWrapperProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.configProvider = configProvider;
    }

    public static UaRequesterImpl_Factory create(Provider<TimeProvider> timeProvider, Provider<EventSink> eventSinkProvider, Provider<ActivityRecognitionWrapper> activityRecognitionWrapperProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<ConfigurationSnapshot> configProvider) {
        return new UaRequesterImpl_Factory(timeProvider, eventSinkProvider, activityRecognitionWrapperProvider, permissionCheckerProvider, configProvider);
    }

    /**
     * Direct construction path for callers that already hold all five dependencies; each call
     * returns a new requester.
     */
    public static UaRequesterImpl newInstance(TimeProvider timeProvider, EventSink eventSink, ActivityRecognitionWrapper activityRecognitionWrapper, PermissionChecker permissionChecker, ConfigurationSnapshot configurationSnapshot) {
        return new UaRequesterImpl(timeProvider, eventSink, activityRecognitionWrapper, permissionChecker, configurationSnapshot);
    }
}
