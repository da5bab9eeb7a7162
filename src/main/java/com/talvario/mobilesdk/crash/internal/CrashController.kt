/*
 * Describes the handle that initialization returns. It carries four public managers, two internal
 * settings views, and the configuration, host objects and HTTP client it was set up with. Its
 * nested Factory takes the init step the managers wait on plus those same inputs, and builds the
 * controller.
 */
package com.talvario.mobilesdk.crash.internal

import android.content.Context
import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.crash.api.crashtriage.CrashTriageManager
import com.talvario.mobilesdk.crash.api.roadside.RoadsideServiceManager
import com.talvario.mobilesdk.crash.api.settings.CrashSettingsManager
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkErrorExtractor
import com.talvario.mobilesdk.internalcoreapi.internal.PushDispatcher
import okhttp3.OkHttpClient
import sensorengine.SensorEngineImpactManager

/**
 * What initCrash returns: the crash SDK's managers, usable at once (each waits for the
 * initialization), and the host's dependencies that the initialization builds on.
 */
interface CrashController {
    val crashManager: CrashManager
    val roadsideServiceManager: RoadsideServiceManager
    val crashSettingsManager: CrashSettingsManager
    val crashTriageManager: CrashTriageManager
    val crashSettingsSource: CrashSettingsSource
    /**
     * CmtCrash2.crashSettings reads this property through the registry.
     */
    val crashApi: CrashApi
    val sdkConfig: CrashConfiguration
    /**
     * Typed as the host's NetworkErrorExtractor, the same type that create takes as
     * cmtNetworkErrorExtractor.
     */
    val triageDeps: NetworkErrorExtractor
    val coreApi: ApiLoggerFactory
    val services: PushDispatcher
    val coreDeps: IdProvider
    /**
     * Typed as SensorEngineImpactManager, not as an HTTP client; httpClient below holds the
     * OkHttpClient.
     */
    val httpClientSource: SensorEngineImpactManager
    val context: Context
    val httpClient: OkHttpClient

    interface Factory {
        /**
         * Takes no logger, unlike CmtCrash2.start, which hands one to initCrash.
         */
        fun create(
            initStep: CrashInitStep,
            configuration: CrashConfiguration,
            cmtIdProvider: IdProvider,
            cmtPushDispatcher: PushDispatcher,
            cmtApiLoggerFactory: ApiLoggerFactory,
            cmtNetworkErrorExtractor: NetworkErrorExtractor,
            sensorEngineImpactManager: SensorEngineImpactManager,
            appContext: Context,
            httpClient: OkHttpClient,
        ): CrashController
    }
}
