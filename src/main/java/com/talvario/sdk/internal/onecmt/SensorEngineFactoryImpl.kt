package com.talvario.sdk.internal.onecmt

import android.content.Context
import api.IdProvider
import api.LogSink
import api.NetworkErrorExtractor
import api.SdkConfiguration
import api.SdkEventSink
import api.SensorEngine
import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl
import okhttp3.OkHttpClient
import sensorengine.SensorEngineSdkVersions

/**
 * The engine uploads with the core's authenticated client and logs through the SDK's log. Only one
 * engine may exist in a process: a second create() throws from the engine's constructor.
 */
class SensorEngineFactoryImpl(
    private val context: Context,
    private val idProvider: IdProvider,
    private val okHttpClient: OkHttpClient,
    private val networkErrorExtractor: NetworkErrorExtractor,
    private val logger: SensorEngineOneCmtCoreLogger,
    private val sdkVersions: SensorEngineSdkVersions,
    private val sdkConfiguration: SdkConfiguration,
) : SensorEngineFactory {
    override fun create(): SensorEngine {
        val eventSink: SdkEventSink = logger
        val logSink: LogSink = logger
        return SensorEngineImpl(
            context, okHttpClient, idProvider, logSink, eventSink, networkErrorExtractor, sdkVersions, sdkConfiguration,
        )
    }
}
