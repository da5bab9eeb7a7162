package com.talvario.sdk.internal.onecmt

import api.LogSink
import api.SdkEventSink
import com.talvario.sdk.CLog

/**
 * The engine's log lines go to the SDK's log under the engine's log source. The engine's events
 * for the host have no listener in this SDK and are dropped.
 */
class SensorEngineOneCmtCoreLogger : LogSink, SdkEventSink {
    override fun logVerbose(logSource: String, message: String, callSiteInfo: Map<*, *>?, throwable: Throwable?) {
        if (throwable == null) CLog.v(tag(logSource), message) else CLog.v(tag(logSource), message + "\n" + throwable.stackTraceToString())
    }

    override fun logDebug(logSource: String, message: String, callSiteInfo: Map<*, *>?, throwable: Throwable?) {
        if (throwable == null) CLog.d(tag(logSource), message) else CLog.d(tag(logSource), message, throwable)
    }

    override fun logInfo(logSource: String, message: String, callSiteInfo: Map<*, *>?, throwable: Throwable?) {
        if (throwable == null) CLog.i(tag(logSource), message) else CLog.i(tag(logSource), message, throwable)
    }

    override fun logWarning(logSource: String, message: String, callSiteInfo: Map<*, *>?, throwable: Throwable?) {
        if (throwable == null) CLog.w(tag(logSource), message) else CLog.w(tag(logSource), message, throwable)
    }

    override fun logError(logSource: String, message: String, callSiteInfo: Map<*, *>?, throwable: Throwable?) {
        if (throwable == null) CLog.e(tag(logSource), message) else CLog.e(tag(logSource), message, throwable)
    }

    private fun tag(logSource: String?) = "SE/" + (logSource ?: "?")
}
