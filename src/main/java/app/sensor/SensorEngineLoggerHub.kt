/*
 * Static log entry points that all delegate to one shared logger, so a sink added through addSink
 * receives every caller's messages until clearSinks. The @JvmStatic members let Java call them as
 * plain statics with all four arguments. v, d and e are not annotated, and Kotlin defaults do not
 * reach Java without @JvmOverloads.
 */
package app.sensor

import app.sdk.SensorEngineLogger

/**
 * The sensor engine's log entry point. Every call goes to [Logger2.INSTANCE], so all callers share
 * its sinks; the one-letter forms take the call-site map and the throwable as optional.
 */
object SensorEngineLoggerHub {
    @JvmStatic
    fun addSink(sensorEngineLogger: SensorEngineLogger) = Logger2.INSTANCE.addSink(sensorEngineLogger)

    @JvmStatic
    fun clearSinks() = Logger2.INSTANCE.clearSinks()

    /**
     * logVerbose takes only a Map<String, String>, while the other levels accept any map.
     */
    @JvmStatic
    fun logVerbose(logSource: String, message: String, callSiteInfo: Map<String, String>, throwable: Throwable?) =
        Logger2.INSTANCE.logVerbose(logSource, message, callSiteInfo, throwable)

    @JvmStatic
    fun logDebug(logSource: String, message: String, callSiteInfo: Map<*, *>, throwable: Throwable?) =
        Logger2.INSTANCE.logDebug(logSource, message, callSiteInfo, throwable)

    @JvmStatic
    fun logInfo(logSource: String, message: String, callSiteInfo: Map<*, *>, throwable: Throwable?) =
        Logger2.INSTANCE.logInfo(logSource, message, callSiteInfo, throwable)

    @JvmStatic
    fun logWarning(logSource: String, message: String, callSiteInfo: Map<*, *>, throwable: Throwable?) =
        Logger2.INSTANCE.logWarning(logSource, message, callSiteInfo, throwable)

    @JvmStatic
    fun logError(logSource: String, message: String, callSiteInfo: Map<*, *>, throwable: Throwable?) =
        Logger2.INSTANCE.logError(logSource, message, callSiteInfo, throwable)

    /**
     * v calls Logger2 directly because its Map<*, *> would not type-check against logVerbose's
     * Map<String, String>. d and e go through logDebug and logError. When no map or throwable is
     * given, an empty map and null are passed.
     */
    fun v(logSource: String, message: String, callSiteInfo: Map<*, *> = emptyMap<String, String>(), throwable: Throwable? = null) =
        Logger2.INSTANCE.logVerbose(logSource, message, callSiteInfo, throwable)

    fun d(logSource: String, message: String, callSiteInfo: Map<*, *> = emptyMap<String, String>(), throwable: Throwable? = null) =
        logDebug(logSource, message, callSiteInfo, throwable)

    fun e(logSource: String, message: String, callSiteInfo: Map<*, *> = emptyMap<String, String>(), throwable: Throwable? = null) =
        logError(logSource, message, callSiteInfo, throwable)
}
