/*
 * Holds the process-wide crash SDK handle and its start entry point. start forwards every argument
 * to initCrash and returns the controller that initCrash gives back. crashSettings keeps no copy
 * and reads CrashRegistry.instance anew on every access.
 */
package com.talvario.mobilesdk.crash.internal

import android.content.Context
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import com.talvario.mobilesdk.internalcoreapi.internal.Logger2
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkErrorExtractor
import com.talvario.mobilesdk.internalcoreapi.internal.PushDispatcher
import okhttp3.OkHttpClient
import sensorengine.SensorEngineImpactManager

/**
 * The crash SDK as the host SDK holds it: [start] runs initCrash, and [crashSettings] reads the
 * started SDK's settings.
 */
open class CmtCrash2 internal constructor() {
    /**
     * Returns the registered controller's crashApi, which is a CrashApi and therefore a
     * CrashSettings2.
     */
    val crashSettings: CrashSettings2
        get() = CrashRegistry.instance.controller.crashApi

    companion object {
        /**
         * Built as the CmtCrash subclass, so code holding it can cast it to CmtCrash.
         */
        @JvmField
        val instance: CmtCrash2 = CmtCrash()

        /**
         * Arguments reach initCrash in the same order they arrive; start sets no field here, so
         * starting does not change instance.
         */
        @JvmStatic
        fun start(
            configuration: CrashConfiguration,
            idProvider: IdProvider,
            pushDispatcher: PushDispatcher,
            apiLoggerFactory: ApiLoggerFactory,
            networkErrorExtractor: NetworkErrorExtractor,
            logger: Logger2,
            sensorEngineImpactManager: SensorEngineImpactManager,
            context: Context,
            httpClient: OkHttpClient,
        ): CrashController = initCrash(
            configuration, idProvider, pushDispatcher, apiLoggerFactory, networkErrorExtractor, logger,
            sensorEngineImpactManager, context, httpClient,
        )
    }
}
