/*
 * Creates GoogleActivityWrapper instances from five providers: Android Context, a handler
 * provider, the Play services ActivityRecognitionClient, a time provider and a build version.
 * get() resolves each provider on every call and passes the results to newInstance, which
 * constructs a new wrapper, so nothing is cached here. create() just wraps the five providers in a
 * fresh factory.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.mobilesdk.drivedetector.internal.util.HandlerProvider;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;
import com.google.android.gms.location.ActivityRecognitionClient;

public final class GoogleActivityWrapper_Factory implements Factory<GoogleActivityWrapper> {
    private final Provider<ActivityRecognitionClient> activityRecognitionClientProvider;
    private final Provider<BuildVersion> buildVersionProvider;
    private final Provider<Context> contextProvider;
    private final Provider<HandlerProvider> handlerProvider;
    private final Provider<TimeProvider> timeProvider;

    @Override
    public GoogleActivityWrapper get() {
        // Arguments follow the GoogleActivityWrapper constructor order (context, handler provider,
        // client, time, build version), not field order, and the providers are resolved left to
        // right in that order.
        return newInstance(this.contextProvider.get(), this.handlerProvider.get(), this.activityRecognitionClientProvider.get(), this.timeProvider.get(), this.buildVersionProvider.get());
    }

    public GoogleActivityWrapper_Factory(Provider<Context> contextProvider, Provider<HandlerProvider> handlerProvider, Provider<ActivityRecognitionClient> activityRecognitionClientProvider, Provider<TimeProvider> timeProvider, Provider<BuildVersion> buildVersionProvider) {
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.activityRecognitionClientProvider = activityRecognitionClientProvider;
        this.timeProvider = timeProvider;
        this.buildVersionProvider = buildVersionProvider;
    }

    public static GoogleActivityWrapper_Factory create(Provider<Context> contextProvider, Provider<HandlerProvider> handlerProvider, Provider<ActivityRecognitionClient> activityRecognitionClientProvider, Provider<TimeProvider> timeProvider, Provider<BuildVersion> buildVersionProvider) {
        return new GoogleActivityWrapper_Factory(contextProvider, handlerProvider, activityRecognitionClientProvider, timeProvider, buildVersionProvider);
    }

    /**
     * Direct construction path for callers that already hold the dependencies; every call returns
     * a new wrapper.
     */
    public static GoogleActivityWrapper newInstance(Context context, HandlerProvider handlerProvider, ActivityRecognitionClient activityRecognitionClient, TimeProvider timeProvider, BuildVersion buildVersion) {
        return new GoogleActivityWrapper(context, handlerProvider, activityRecognitionClient, timeProvider, buildVersion);
    }
}
