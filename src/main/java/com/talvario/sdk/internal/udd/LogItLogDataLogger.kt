/*
 * Adapts drive-detector LogData records to Logger2 by picking a Logger2 level function from the
 * Android priority and calling it with the record's source, message, call-site info and throwable.
 */
package com.talvario.sdk.internal.udd

import android.util.Log
import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.mobilesdk.drivedetector.logger.tminternal.LogData
import com.talvario.mobilesdk.drivedetector.logger.tminternal.LogDataLogger

internal class LogItLogDataLogger : LogDataLogger {
    override fun log(logData: LogData) {
        runCatching {
            // Every '=' in the message is replaced with ':' before it is logged.
            val sanitizedMessage = logData.message.replace("=", ":")
            // The when yields a function reference that is invoked directly; VERBOSE is logged at
            // debug level, and any other priority, such as Log.ASSERT, goes to wtf.
            when (logData.priority) {
                Log.ERROR -> Logger2::e
                Log.WARN -> Logger2::w
                Log.INFO -> Logger2::i
                Log.DEBUG -> Logger2::d
                Log.VERBOSE -> Logger2::d
                else -> Logger2::wtf
            }(
                logData.logSource,
                sanitizedMessage,
                logData.callSiteInfo,
                logData.throwable,
            )
        }
        // Errors raised while logging are swallowed.
    }
}
