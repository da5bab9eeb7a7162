package com.talvario.drivewell.app

import android.content.Context
import com.talvario.drivewell.types.MarketingMaterial
import com.talvario.sdk.AppConfiguration
import com.talvario.sdk.CLog
import com.talvario.sdk.PassThruRequester
import com.talvario.sdk.UserManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches the back end's content (the marketing texts and links that the screens show in place of
 * their own) at login and when a push says it changed, and stores it for the screens.
 */
class ServerContentRefreshService private constructor() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Starts a refresh and returns at once. */
    fun refreshNow(context: Context) {
        scope.launch { refresh(context) }
    }

    /** Fetches and stores the content; returns when it is stored (or the fetch failed). */
    suspend fun refresh(context: Context) {
        val appContext = context.applicationContext
        withContext(Dispatchers.IO) {
            try {
                val requester = PassThruRequester(
                    appContext, AppConfiguration.getConfiguration(appContext), UserManager.get(appContext).secretsProvider
                )
                val response = requester.synchronousRequest(
                    PassThruRequester.REQUEST_METHOD.GET, CONTENT_URL, null, null, null, false
                )
                if (response != null && response.httpCode == 200) {
                    val materials: List<MarketingMaterial> = Gson().fromJson(
                        response.response, object : TypeToken<List<MarketingMaterial>>() {}.type
                    ) ?: emptyList()
                    MarketingMaterialsManager.get(appContext).update(materials)
                } else {
                    CLog.w(TAG, "Content refresh failed: ${response?.httpCode}")
                }
            } catch (e: Exception) {
                CLog.e(TAG, "Content refresh failed", e)
            }
        }
    }

    companion object {
        private const val TAG = "ServerContentRefresh"
        const val CONTENT_URL = "/mobile/v3/marketing_materials"
        private val instance = ServerContentRefreshService()

        @JvmStatic
        fun getInstance(): ServerContentRefreshService = instance
    }
}
