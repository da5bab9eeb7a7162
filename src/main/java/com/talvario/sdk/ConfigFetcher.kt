package com.talvario.sdk

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.reflect.TypeToken
import com.talvario.sdk.internal.config.RemoteConfigurationSink
import com.talvario.sdk.internal.types.NetworkResultStatus
import com.talvario.sdk.types.Configuration
import com.talvario.sdk.types.NetworkException
import kotlinx.coroutines.runBlocking

/**
 * Fetches the SDK's remote configuration from the app server (a JSON object of settings), hands
 * it to the SDK configuration, which stores it in the SDK's preferences, has the sensor engine read it
 * anew, and tells the SDK's and the app's listeners that the configuration changed. Blocking: for workers.
 */
class ConfigFetcher internal constructor(
    private val context: Context,
    private val sink: () -> RemoteConfigurationSink,
) {
    fun fetch(): ConfigFetchResult {
        val task = ConfigTask(context)
        val status = task.makeRequest()
        val settings = task.response
        if (status != NetworkResultStatus.SUCCESS || settings == null) {
            return ConfigFetchResult(false, task.code, 0)
        }
        runBlocking { sink().setRemote(settings) }
        // The sensor engine reads the SDK's settings when it first asks for them; it reads them again now.
        SdkComponentImpl.getInstance().sensorEngineSdkConfigRefresher.refresh()
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(Configuration.ACTION_CONFIGURATION_CHANGED))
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
