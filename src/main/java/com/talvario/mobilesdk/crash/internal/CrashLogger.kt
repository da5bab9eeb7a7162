package com.talvario.mobilesdk.crash.internal

/**
 * The crash SDK's log calls, handed to the host's logger in [CmtLoggerHolder].
 */
object CrashLogger {
    fun d(tag: String, message: String, fields: Map<String, String> = emptyMap(), throwable: Throwable? = null) {
        CmtLoggerHolder.instance.logger()?.logDebug(tag, message, fields, throwable)
    }
}
