/*
 * Builds retry predicates that suspend for a delay and return true to retry, or return false once
 * attempt reaches maxRetries. exponentialBackoff and zeroStartExponentialBackoff match the shape
 * retryWhen expects, while retry omits the throwable.
 */
package com.talvario.mobilesdk.util.internal

import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

fun exponentialBackoff(
    initialDelayMs: Long,
    factor: Double = 2.0,
    maxDelayMs: Long = Long.MAX_VALUE - 1,
    maxRetries: Long = Long.MAX_VALUE
): suspend (FlowCollector<*>, Throwable, attempt: Long) -> Boolean = { _, _, attempt ->
    if (attempt < maxRetries) {
        // The delay is initialDelayMs × factor^attempt, capped at maxDelayMs: 1000 ms with factor
        // 2 at attempt 3 gives 8000 ms.
        delay(initialDelayMs.let { retryMs ->
                (factor.pow(attempt.toDouble()) * retryMs).toLong().coerceAtMost(maxDelayMs)
        })
            true
    } else {
        false
    }
}

fun retry(
    retryDelayMs: Long,
    maxRetries: Long = Long.MAX_VALUE
): suspend (FlowCollector<*>, attempt: Long) -> Boolean = { _, attempt ->
    if (attempt < maxRetries) {
        delay(retryDelayMs)
        true
    } else {
        false
    }
}

/**
 * Works like exponentialBackoff, but attempts before zeroStartAt retry with no delay. With the
 * default of 1, attempt 0 retries immediately and attempt 1 waits initialDelayMs.
 */
fun zeroStartExponentialBackoff(
    initialDelayMs: Long,
    factor: Double = 2.0,
    maxDelayMs: Long = Long.MAX_VALUE - 1,
    maxRetries: Long = Long.MAX_VALUE,
    zeroStartAt: Long = 1
): suspend (FlowCollector<*>, Throwable, Long) -> Boolean = { _, _, attempt ->
    if (attempt < maxRetries) {
        (attempt - zeroStartAt).takeIf { it >= 0 }?.let { nonZeroAttempt ->
            delay(initialDelayMs.let { retryMs ->
                    (factor.pow(nonZeroAttempt.toDouble()) * retryMs).toLong().coerceAtMost(maxDelayMs)
            })
        }
        true
    } else {
        false
    }
}
