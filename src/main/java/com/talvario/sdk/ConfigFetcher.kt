package com.talvario.sdk

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.talvario.sdk.internal.config.RemoteConfigurationSink
import com.talvario.sdk.internal.types.NetworkResultStatus
import com.talvario.sdk.types.NetworkException
import kotlinx.coroutines.runBlocking

/**
 * Fetches the SDK's remote configuration from the app server (a JSON object of settings) and hands
 * it to the SDK configuration, which keeps it and applies it over the local settings. Blocking: for
 * workers. A signed-out user's fetch fails without a request.
 */
class ConfigFetcher internal constructor(
    private val context: Context,
    private val sink: () -> RemoteConfigurationSink,
) {
    fun fetch(): ConfigFetchResult {
        if (!UserManager.get(context).isAuthenticated) {
            return ConfigFetchResult(false, 0, 0)
        }
        val task = ConfigTask(context)
        val status = task.makeRequest()
        val settings = task.response
        if (status != NetworkResultStatus.SUCCESS || settings == null) {
            return ConfigFetchResult(false, task.code, 0)
        }
        runBlocking { sink().setRemote(settings) }
        return ConfigFetchResult(true, task.code, settings.size)
    }

    internal class ConfigTask(context: Context) : AppServerTask<Void, Map<String, Any?>>(
        context, null, null, object : TypeToken<Map<String, Any?>>() {}.type, TAG,
    ) {
        override fun getPath() = PATH

        override fun getTag() = TAG

        override fun handleResult(result: Map<String, Any?>?): NetworkResultStatus =
            if (result != null) NetworkResultStatus.SUCCESS else NetworkResultStatus.FAILURE

        override fun handleNetworkError(exception: NetworkException) {
            CLog.w(TAG, "configuration not fetched: code=${exception.httpCode}")
        }
    }

    companion object {
        private const val TAG = "ConfigFetcher"
        const val PATH = "/mobile/v3/get_sdk_config"

        @JvmStatic
        fun get(context: Context): ConfigFetcher =
            ConfigFetcher(context) { SdkComponentImpl.getInstance().remoteConfigurationSink }
    }
}
