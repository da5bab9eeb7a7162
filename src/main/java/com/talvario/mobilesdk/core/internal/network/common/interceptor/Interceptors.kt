package com.talvario.mobilesdk.core.internal.network.common.interceptor

import com.talvario.mobilesdk.core.api.CmtCoreConfiguration
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager
import com.talvario.mobilesdk.core.internal.LocalStorage
import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.mobilesdk.core.internal.PreferenceStore
import com.talvario.mobilesdk.core.internal.TokenProvider
import dagger.internal.Factory
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the core's headers to every call: the API key, the device id, the user agent (app, phone
 * and SDK versions) and the user's language.
 */
class CmtInterceptor(
    private val configuration: CmtCoreConfiguration,
    private val appInfoManager: AppInfoManager,
    private val preferenceStore: PreferenceStore,
    private val localStorage: LocalStorage,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val deviceId = runBlocking { appInfoManager.deviceId() }
        val request = chain.request().newBuilder()
            .header(API_KEY_HEADER, configuration.apiKey)
            .header(DEVICE_ID_HEADER, deviceId)
            .header("User-Agent", preferenceStore.userAgent())
            .header("Accept-Language", localStorage.getLocaleString().replace('_', '-'))
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val API_KEY_HEADER = "X-Cmt-Api-Key"
        const val DEVICE_ID_HEADER = "X-Cmt-Device-Id"
    }
}

/** Sends the signed-in session with each call that does not name one itself. */
class AuthInterceptor(private val tokenProvider: TokenProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(SESSION_HEADER) != null) return chain.proceed(request)
        val sessionId = tokenProvider.sessionId() ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(SESSION_HEADER, sessionId).build())
    }

    companion object {
        const val SESSION_HEADER = "X-Cmt-Session-Id"
    }
}

/** Logs each call's method, path, status and duration; a failed call at warn. */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val started = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Logger2.warn(TAG, "${request.method} ${request.url.encodedPath} failed", throwable = e)
            throw e
        }
        val millis = (System.nanoTime() - started) / 1_000_000
        Logger2.debug(TAG, "${request.method} ${request.url.encodedPath} ${response.code} in $millis ms")
        return response
    }

    private companion object {
        const val TAG = "Http"
    }
}

object LoggingInterceptorFactory : Factory<LoggingInterceptor> {
    @JvmStatic
    fun create(): LoggingInterceptorFactory = this

    override fun get(): LoggingInterceptor = LoggingInterceptor()
}

/** An interceptor that a client is given on top of the core's. */
interface RequestInterceptor : Interceptor
