package com.talvario.mobilesdk.drivedetector.util.tminternal.logging

import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import java.util.concurrent.CancellationException

/**
 * Executes [block] with a guarantee that any [Throwable] thrown in the block will be rethrown.
 * Everything except [CancellationException] is logged before rethrowing.
 */
fun <T> logAndRethrowError(caller: T, logger: Logger, block: T.() -> Unit) {
    try {
        caller.block()
    } catch (throwable: Throwable) {
        // Cancellation is expected control flow, so it is rethrown without an error log; every
        // other throwable is logged first.
        if (throwable !is CancellationException) {
            logger.e("Unhandled error", throwable = throwable)
        }
        throw throwable
    }
}

/**
 * Executes [block]. Any [Throwable] thrown out is suppressed.
 */
fun <T> suppressError(caller: T, logger: Logger, block: T.() -> Unit) {
    try {
        caller.block()
    } catch (e: Throwable) {
        // Cancellation is swallowed here too, only not logged.
        if (e !is CancellationException) {
            logger.e("Suppressed error", throwable = e)
        }
    }
}
