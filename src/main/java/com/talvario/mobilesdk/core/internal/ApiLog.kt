package com.talvario.mobilesdk.core.internal

import com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
import com.talvario.mobilesdk.internalcoreapi.internal.CmtApiLoggerFactory

/** Makes the loggers that track the public API's calls, one per API name. */
class ApiLog : CmtApiLoggerFactory {
    fun createLogger(name: String): AnalyticsSink = ApiLoggerWrapper(ApiLogger(name))

    override fun create(name: String): AnalyticsSink = createLogger(name)
}

/**
 * Writes an API's calls to the core's log under its name: each call at debug, its result or emitted
 * value at debug, a failure at error.
 */
class ApiLogger(private val name: String) {
    /** The API's name: calls that give no name of their own are logged under it. */
    val sessionId: String get() = name

    fun <T> getSerializer(): (T) -> Any? = { it.toString() }

    fun trackEvent(event: String, args: Map<String, String>) {
        Logger2.debug(name, "$event called", args)
    }

    fun <T> trackEventWithPayload(event: String, args: Map<String, String>, payload: T, serializer: Function1<T, Any?>?) {
        Logger2.debug(name, "$event emitted ${serializer?.invoke(payload) ?: payload}", args)
    }

    fun <T> trackValueWithPayload(event: String, args: Map<String, String>, payload: T, serializer: Function1<T, Any?>?) {
        Logger2.debug(name, "$event returned ${serializer?.invoke(payload) ?: payload}", args)
    }

    fun trackError(event: String, args: Map<String, String>, throwable: Throwable) {
        Logger2.error(name, "$event failed", args, throwable)
    }
}
