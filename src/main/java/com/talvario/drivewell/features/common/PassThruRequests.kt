package com.talvario.drivewell.features.common

import android.content.Context
import com.talvario.sdk.AppConfiguration
import com.talvario.sdk.CLog
import com.talvario.sdk.PassThruRequester
import com.talvario.sdk.UserManager
import com.google.gson.Gson
import java.lang.reflect.Type

/** The SDK's requester to the app's back end, signed as the current user. */
fun passThruRequester(context: Context) =
    PassThruRequester(context, AppConfiguration.getConfiguration(context), UserManager.get(context).secretsProvider)

/**
 * Sends one request to the app's back end through the SDK and reads the JSON answer as [type];
 * null when the request fails, the status is not 2xx or the answer cannot be read.
 */
fun <T> PassThruRequester.requestJson(
    method: PassThruRequester.REQUEST_METHOD,
    url: String,
    type: Type,
    params: Map<String, String>? = null,
    body: String? = null,
    gson: Gson = Gson(),
): T? = try {
    val response = synchronousRequest(method, url, params, null, body, false)
    if (response != null && response.httpCode in 200..299) {
        response.response?.takeIf { it.isNotBlank() }?.let { gson.fromJson<T>(it, type) }
    } else {
        CLog.e("PassThruRequests", "$method $url failed: ${response?.httpCode} ${response?.response}")
        null
    }
} catch (e: Exception) {
    CLog.e("PassThruRequests", "$method $url failed", e)
    null
}
