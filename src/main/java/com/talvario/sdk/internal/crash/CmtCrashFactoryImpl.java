/*
 * Gathers the collaborators that CmtCrash2 needs and starts it with a given CrashConfiguration
 * when crash assist is enabled in ServiceConfiguration. The constructor checks and stores the nine
 * dependencies. initCrash reads the flag on each call. Whatever the flag says, initCrash returns
 * the static CmtCrash2.instance, so callers get that field whether or not start ran during this
 * call.
 */
package com.talvario.sdk.internal.crash;

import android.content.Context;

import com.talvario.mobilesdk.crash.internal.CmtCrash2;
import com.talvario.mobilesdk.crash.internal.CrashConfiguration;
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory;
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider;
import com.talvario.mobilesdk.internalcoreapi.internal.Logger2;
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkErrorExtractor;
import com.talvario.mobilesdk.internalcoreapi.internal.PushDispatcher;
import com.talvario.sdk.internal.di.AuthenticatedOkHttpClient;
import com.talvario.sdk.types.ServiceConfiguration;

import okhttp3.OkHttpClient;

import app.sensor.Intrinsics;

import sensorengine.SensorEngineImpactManager;

public final class CmtCrashFactoryImpl implements CmtCrashFactory {
    private final ApiLoggerFactory cmtApiLoggerFactory;
    private final IdProvider cmtIdProvider;
    private final Logger2 cmtLogger;
    private final NetworkErrorExtractor cmtNetworkErrorExtractor;
    private final PushDispatcher cmtPushDispatcher;
    private final Context context;
    /**
     * The constructor parameter carries the AuthenticatedOkHttpClient qualifier, so the dependency
     * graph must supply that specific client binding rather than an unqualified OkHttpClient.
     */
    private final OkHttpClient okHttpClient;
    private final SensorEngineImpactManager sensorEngineImpactManager;
    private final ServiceConfiguration serviceConfiguration;

    /**
     * The parameter order here differs from the order the fields are declared in. The factory's
     * newInstance passes arguments in this order, so a change to the parameters must be made in
     * both places.
     */
    public CmtCrashFactoryImpl(IdProvider cmtIdProvider, PushDispatcher cmtPushDispatcher, ApiLoggerFactory cmtApiLoggerFactory, NetworkErrorExtractor cmtNetworkErrorExtractor, Logger2 cmtLogger, SensorEngineImpactManager sensorEngineImpactManager, Context context, @AuthenticatedOkHttpClient OkHttpClient okHttpClient, ServiceConfiguration serviceConfiguration) {
        Intrinsics.checkNotNullParameter(cmtIdProvider, "cmtIdProvider");
        Intrinsics.checkNotNullParameter(cmtPushDispatcher, "cmtPushDispatcher");
        Intrinsics.checkNotNullParameter(cmtApiLoggerFactory, "cmtApiLoggerFactory");
        Intrinsics.checkNotNullParameter(cmtNetworkErrorExtractor, "cmtNetworkErrorExtractor");
        Intrinsics.checkNotNullParameter(cmtLogger, "cmtLogger");
        Intrinsics.checkNotNullParameter(sensorEngineImpactManager, "sensorEngineImpactManager");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(serviceConfiguration, "serviceConfiguration");
        this.cmtIdProvider = cmtIdProvider;
        this.cmtPushDispatcher = cmtPushDispatcher;
        this.cmtApiLoggerFactory = cmtApiLoggerFactory;
        this.cmtNetworkErrorExtractor = cmtNetworkErrorExtractor;
        this.cmtLogger = cmtLogger;
        this.sensorEngineImpactManager = sensorEngineImpactManager;
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.serviceConfiguration = serviceConfiguration;
    }

    @Override
    public CmtCrash2 initCrash(CrashConfiguration cmtCrashConfiguration) {
        Intrinsics.checkNotNullParameter(cmtCrashConfiguration, "cmtCrashConfiguration");
        // The flag is read on each call rather than stored by the constructor. When it is false,
        // start is skipped and the value already held by CmtCrash2.instance is returned unchanged.
        if (this.serviceConfiguration.isCrashAssistEnabled()) {
            // The crash configuration comes first, followed by the eight collaborators in
            // constructor order; ServiceConfiguration itself is not passed to start.
            CmtCrash2.start(cmtCrashConfiguration, this.cmtIdProvider, this.cmtPushDispatcher, this.cmtApiLoggerFactory, this.cmtNetworkErrorExtractor, this.cmtLogger, this.sensorEngineImpactManager, this.context, this.okHttpClient);
        }
        // This field is read only after the optional start call, so any change that start makes to
        // it is what the caller receives.
        return CmtCrash2.instance;
    }
}
