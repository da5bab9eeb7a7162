package com.talvario.mobilesdk.core.internal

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
 * Routes log events to the added sinks. While not enabled only events above debug are routed.
 */
interface LogRouter {
    var isEnabled: Boolean

    fun addLogger(logger: LogSink)

    fun logDebug(logSource: String, msg: String, callSiteInfo: Map<String, String>, th: Throwable?)

    fun logInfo(logSource: String, msg: String, callSiteInfo: Map<String, String>, th: Throwable?)

    fun logWarn(logSource: String, msg: String, callSiteInfo: Map<String, String>, th: Throwable?)

    fun logError(logSource: String, msg: String, callSiteInfo: Map<String, String>, th: Throwable?)

    fun logWtf(logSource: String, msg: String, callSiteInfo: Map<String, String>, th: Throwable?)
}
