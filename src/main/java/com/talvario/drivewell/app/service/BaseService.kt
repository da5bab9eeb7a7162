package com.talvario.drivewell.app.service

import com.talvario.drivewell.app.AppPrefs
import com.talvario.sdk.AppConfiguration
import com.talvario.sdk.CLog
import com.talvario.sdk.PassThruRequester
import com.talvario.sdk.UserManager

/**
 * Base of the app's older back-end services: sends one request through the SDK's pass-through
 * requester and lets the request's callback turn the answer into its result.
 */
open class BaseService {

    /** Turns one answer of the back end into the request's result; null when there is none. */
    interface Callback<T> {
        fun onResponse(httpCode: Int, response: String?): T?
    }

    /** Parameters every request carries unless the caller replaces them. */
    protected open val defaultParams: Map<String, String>
        get() = emptyMap()

    protected fun <T> synchronousRequest(
        path: String,
        methodType: PassThruRequester.REQUEST_METHOD,
        params: Map<String, String>? = null,
        body: String? = null,
        callback: Callback<T>,
        appendToDefaultParams: Boolean = true,
    ): T? {
        val query = if (appendToDefaultParams) defaultParams + params.orEmpty() else params
        return try {
            val context = AppPrefs.context()
            val requester = PassThruRequester(
                context, AppConfiguration.getConfiguration(context), UserManager.get(context).secretsProvider
            )
            val response = requester.synchronousRequest(methodType, path, query, null, body, false)
            response?.let { callback.onResponse(it.httpCode, it.response) }
        } catch (e: Exception) {
            CLog.e(TAG, "Request to $path failed", e)
            null
        }
    }

    companion object {
        private const val TAG = "BaseService"
    }
}
