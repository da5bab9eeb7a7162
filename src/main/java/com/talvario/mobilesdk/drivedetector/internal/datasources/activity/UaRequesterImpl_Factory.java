package com.talvario.mobilesdk.drivedetector.internal.datasources.activity;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

/**
 * Factory for UaRequesterImpl. It holds only providers, so each get() builds a new requester from
 * dependencies resolved at that moment.
 */
public final class UaRequesterImpl_Factory implements ObjectFactory<UaRequesterImpl> {
    private final AnomalyListenerProvider<ActivityRecognitionWrapper> activityRecognitionWrapperProvider;
    /**
     * The ConfigurationSnapshot is taken from its provider when get() runs, so the requester
     * receives the snapshot current at creation.
     */
    private final AnomalyListenerProvider<ConfigurationSnapshot> configProvider;
    private final AnomalyListenerProvider<EventSink> eventSinkProvider;
    private final AnomalyListenerProvider<PermissionChecker> permissionCheckerProvider;
    private final AnomalyListenerProvider<TimeProvider> timeProvider;

    @Override
    public UaRequesterImpl get() {
        // Order is time, event sink, wrapper, permission checker, config, matching the
        // constructor. The field declaration order does not apply.
        return newInstance(this.timeProvider.get(), this.eventSinkProvider.get(), this.activityRecognitionWrapperProvider.get(), this.permissionCheckerProvider.get(), this.configProvider.get());
    }

    public UaRequesterImpl_Factory(AnomalyListenerProvider<TimeProvider> timeProvider, AnomalyListenerProvider<EventSink> eventSinkProvider, AnomalyListenerProvider<ActivityRecognitionWrapper> activityRecognitionWrapperProvider, AnomalyListenerProvider<PermissionChecker> permissionCheckerProvider, AnomalyListenerProvider<ConfigurationSnapshot> configProvider) {
        this.timeProvider = timeProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.activityRecognitionWrapperProvider = activityRecognitionWrapperProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.configProvider = configProvider;
    }

    public static UaRequesterImpl_Factory create(AnomalyListenerProvider<TimeProvider> timeProvider, AnomalyListenerProvider<EventSink> eventSinkProvider, AnomalyListenerProvider<ActivityRecognitionWrapper> activityRecognitionWrapperProvider, AnomalyListenerProvider<PermissionChecker> permissionCheckerProvider, AnomalyListenerProvider<ConfigurationSnapshot> configProvider) {
        return new UaRequesterImpl_Factory(timeProvider, eventSinkProvider, activityRecognitionWrapperProvider, permissionCheckerProvider, configProvider);
    }

    /**
     * Static path for callers that already hold all five dependencies. Keep the parameter order in
     * step with the UaRequesterImpl constructor.
     */
    public static UaRequesterImpl newInstance(TimeProvider timeProvider, EventSink eventSink, ActivityRecognitionWrapper activityRecognitionWrapper, PermissionChecker permissionChecker, ConfigurationSnapshot configurationSnapshot) {
        return new UaRequesterImpl(timeProvider, eventSink, activityRecognitionWrapper, permissionChecker, configurationSnapshot);
    }
}
