@file:JvmName("ChannelResultLog")

package com.talvario.mobilesdk.drivedetector.util.tminternal.logging

import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import kotlinx.coroutines.channels.ChannelResult

/**
 * Kotlin form of ChannelResultLogKt: logs a failed trySend at debug level with its cause.
 */
fun <T> ChannelResult<T>.logIfFailed(log: Logger, what: String) {
    if (isFailure) {
        log.d(
            "$what: channel send failed",
            mapOf("isFailure" to isFailure.toString(), "isClosed" to isClosed.toString()),
            exceptionOrNull(),
        )
    }
}

fun <T> ChannelResult<T>.statsdIfFailed(log: Logger, what: String) = logIfFailed(log, what)
