package com.talvario.drivewell.features.cmtmessaging.push.data.service.internal

import com.talvario.drivewell.common.data.service.ApiService
import com.talvario.drivewell.common.di.qualifier.V3ApiServiceQ
import com.talvario.drivewell.common.result.CommonResult
import com.talvario.drivewell.common.result.EmptyResponse
import com.talvario.drivewell.common.result.ServerErrorResponse
import com.talvario.drivewell.common.util.json
import com.talvario.drivewell.features.cmtmessaging.push.data.model.PushMessageAnalyticsData
import com.talvario.drivewell.features.cmtmessaging.push.data.model.PushMessageAnalyticsRequest
import com.talvario.drivewell.features.cmtmessaging.push.data.service.api.PushAnalyticsApiService
import com.talvario.drivewell.features.cmtmessaging.push.data.service.api.PushAnalyticsCacheService
import com.talvario.sdk.CLog
import com.talvario.sdk.PassThruRequester
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushAnalyticsApiServiceImpl(
    @V3ApiServiceQ private val apiService: ApiService,
    private val pushAnalyticsCacheService: PushAnalyticsCacheService
) : PushAnalyticsApiService {

    companion object {
        private val TAG = "PushAnalyticsApiServiceImpl"
    }

    private suspend fun buildBodyWithCache(pushData: List<PushMessageAnalyticsData>): PushMessageAnalyticsRequest? {
        return pushData.toMutableList().apply {
            // The cache is popped before sending, so a failed request keeps these events only if
            // saveCacheIfNoInternet stores the merged request again.
            val request = pushAnalyticsCacheService.popCache()
            request?.events?.let { addAll(it) }
        }.takeIf { it.isNotEmpty() }?.let {
            PushMessageAnalyticsRequest(it)
        }
    }

    private suspend fun saveCacheIfNoInternet(
        error: CommonResult.Error<ServerErrorResponse>,
        request: PushMessageAnalyticsRequest
    ) {
        if (error.rawResponse is ServerErrorResponse.ApiV3) {
            val errorCode = error.rawResponse.errorCode
            // An error code of -1 means the request could not reach the server
            if (errorCode == -1) {
                val merged = buildBodyWithCache(request.events.orEmpty())
                pushAnalyticsCacheService.saveCache(merged ?: request)
            }
        }
    }

    override fun flushPushes() {
        CLog.i(TAG, "Flushing cached pushes")
        // An empty list sends only the cached events; with an empty cache nothing is sent.
        trackPushAnalytics(emptyList())
    }

    override fun trackPushAnalytics(pushData: List<PushMessageAnalyticsData>) {
        // Each call launches its own IO coroutine and returns at once, so concurrent calls may
        // each pop and send independently.
        CoroutineScope(Dispatchers.IO).launch {
            val request = buildBodyWithCache(pushData)
            if (request != null) {
                // If encoding fails the body becomes null and the request is still made with it.
                val bodyAsString = try {
                    json.encodeToString(PushMessageAnalyticsRequest.serializer(), request)
                } catch (e: Exception) {
                    CLog.e("SerializationError", "Unable to encode data to json string: $request", e)
                    null
                }
                val result = apiService.synchronousRequest(
                    url = "/mobile/v3/track_messaging_analytics_events",
                    method = PassThruRequester.REQUEST_METHOD.POST,
                    body = bodyAsString,
                    typeToken = object : TypeToken<EmptyResponse>() {}
                )
                result.collect {
                    when (it) {
                        is CommonResult.Error -> {
                            // The merged request is cached only for error code -1; other errors
                            // discard its events.
                            saveCacheIfNoInternet(it, request)
                            CLog.e(
                                TAG,
                                "Tracking push analytics failed for $bodyAsString\ndue to ${it.rawResponse}"
                            )
                        }

                        is CommonResult.Success -> {
                            CLog.i(TAG, "Tracking push analytics successful for $request")
                        }

                        else -> {}
                    }
                }
            }
        }
    }

}
