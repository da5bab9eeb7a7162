package com.talvario.mobilesdk.core.internal

import com.talvario.mobilesdk.internalcoreapi.internal.ApiLogDecoratorRegistry

/** Receives every log event the router lets through. */
interface LogSink {
    fun log(logData: LogData2)
}

/**
 * One log event: priority (android.util.Log levels), tag (the log source), message, call-site
 * details and an optional throwable. level is the same value as priority.
 */
data class LogData2(
    val priority: Int,
    val tag: String,
    val message: String,
    val details: Map<String, String>,
    val throwable: Throwable?,
) {
    val level: Int get() = priority
}

/**
 * Routes log events to the added sinks; the SDK's parts log through it as their Logger2. While
 * not enabled only events above debug are routed.
 */
interface LogRouter : ApiLogDecoratorRegistry {
    var isEnabled: Boolean

    fun addLogger(logger: LogSink)

    override fun logDebug(logSource: String, msg: String, callSiteInfo: Map<String, String>, th: Throwable?)

    override fun logInfo(logSource: String, msg: String, callSiteInfo: Map<String, String>, th: Throwable?)

    override fun logWarn(logSource: String, msg: String, callSiteInfo: Map<String, String>, th: Throwable?)

    override fun logError(logSource: String, msg: String, callSiteInfo: Map<String, String>, th: Throwable?)

    override fun logWtf(logSource: String, msg: String, callSiteInfo: Map<String, String>, th: Throwable?)
}
