package com.talvario.sdk.internal.onecmt;

import android.content.Context;

import api.IdProvider;
import api.LogSink;
import api.NetworkErrorExtractor;
import api.SdkConfiguration;
import api.SdkVersions;
import api.SensorEngine;

import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl;

import okhttp3.OkHttpClient;

/**
 * Builds the sensor engine from what the SDK hands it: the app context, the authenticated HTTP
 * client, the user's ids, the SDK's logger, versions and configuration. The engine takes no
 * event sink from the SDK.
 */
public final class SensorEngineFactoryImpl {
    public final Context context;
    public final IdProvider idProvider;
    public final OkHttpClient httpClient;
    public final NetworkErrorExtractor networkErrorExtractor;
    public final LogSink logger;
    public final SdkVersions sdkVersions;
    public final SdkConfiguration sdkConfiguration;

    public SensorEngineFactoryImpl(Context context, IdProvider idProvider, OkHttpClient httpClient, NetworkErrorExtractor networkErrorExtractor, LogSink logger, SdkVersions sdkVersions, SdkConfiguration sdkConfiguration) {
        this.context = context;
        this.idProvider = idProvider;
        this.httpClient = httpClient;
        this.networkErrorExtractor = networkErrorExtractor;
        this.logger = logger;
        this.sdkVersions = sdkVersions;
        this.sdkConfiguration = sdkConfiguration;
    }

    /** A new engine; only one may be built in a process. */
    public SensorEngine create() {
        return new SensorEngineImpl(context, httpClient, idProvider, logger, null, networkErrorExtractor, sdkVersions, sdkConfiguration);
    }
}
