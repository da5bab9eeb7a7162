package com.talvario.mobilesdk.drivedetector.internal.datasources.activity;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.Context;

import com.talvario.mobilesdk.drivedetector.internal.util.HandlerProvider;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;
import com.google.android.gms.location.ActivityRecognitionClient;

/**
 * Factory for GoogleActivityWrapper with five dependencies. It keeps no instance, so each get()
 * builds a new wrapper.
 */
public final class GoogleActivityWrapper_Factory implements ObjectFactory<GoogleActivityWrapper> {
    private final AnomalyListenerProvider<ActivityRecognitionClient> activityRecognitionClientProvider;
    private final AnomalyListenerProvider<BuildVersion> buildVersionProvider;
    private final AnomalyListenerProvider<Context> contextProvider;
    private final AnomalyListenerProvider<HandlerProvider> handlerProvider;
    private final AnomalyListenerProvider<TimeProvider> timeProvider;

    @Override
    public GoogleActivityWrapper get() {
        // Order is context, handler, client, time, build version. This matches newInstance and the
        // constructor, not the field declaration order.
        return newInstance(this.contextProvider.get(), this.handlerProvider.get(), this.activityRecognitionClientProvider.get(), this.timeProvider.get(), this.buildVersionProvider.get());
    }

    public GoogleActivityWrapper_Factory(AnomalyListenerProvider<Context> contextProvider, AnomalyListenerProvider<HandlerProvider> handlerProvider, AnomalyListenerProvider<ActivityRecognitionClient> activityRecognitionClientProvider, AnomalyListenerProvider<TimeProvider> timeProvider, AnomalyListenerProvider<BuildVersion> buildVersionProvider) {
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.activityRecognitionClientProvider = activityRecognitionClientProvider;
        this.timeProvider = timeProvider;
        this.buildVersionProvider = buildVersionProvider;
    }

    public static GoogleActivityWrapper_Factory create(AnomalyListenerProvider<Context> contextProvider, AnomalyListenerProvider<HandlerProvider> handlerProvider, AnomalyListenerProvider<ActivityRecognitionClient> activityRecognitionClientProvider, AnomalyListenerProvider<TimeProvider> timeProvider, AnomalyListenerProvider<BuildVersion> buildVersionProvider) {
        return new GoogleActivityWrapper_Factory(contextProvider, handlerProvider, activityRecognitionClientProvider, timeProvider, buildVersionProvider);
    }

    /**
     * Entry point for dependencies that are already resolved; no provider is consulted. Keep the
     * parameter order in step with the GoogleActivityWrapper constructor.
     */
    public static GoogleActivityWrapper newInstance(Context context, HandlerProvider handlerProvider, ActivityRecognitionClient activityRecognitionClient, TimeProvider timeProvider, BuildVersion buildVersion) {
        return new GoogleActivityWrapper(context, handlerProvider, activityRecognitionClient, timeProvider, buildVersion);
    }
}
