/*
 * Builds cold flows that wait before each Unit emission, with the wait for each attempt coming
 * from a delay generator; the exponential helpers create that generator and pass it to
 * backoffTicker, and stableTicker reuses them with factor 1.0 for a fixed interval.
 */
package com.talvario.mobilesdk.drivedetector.internal.util

import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun backoffTicker(
    backoffDelayGenerator: (Long) -> Long,
    limitCount: Long = Long.MAX_VALUE
): Flow<Unit> {
    require(limitCount >= 0) { "Invalid limitCount $limitCount" }
    return flow {
        for (attempt in 0 until limitCount) {
            // Attempts count from 0, so even the first emission waits, and a limitCount of 0 gives
            // an empty flow.
            val delayMs = backoffDelayGenerator(attempt)
            delay(delayMs)
            emit(Unit)
        }
    }
}

fun exponentialBackoffDelayGenerator(
    initialDelayMillis: Long,
    factor: Double = 2.0,
    maxDelay: Long = Long.MAX_VALUE - 1,
): (Long) -> Long {
    require(initialDelayMillis > 0) { "Invalid initialDelayMillis $initialDelayMillis" }
    require(factor >= 1.0) { "Invalid factor $factor" }
    require(maxDelay > 0) { "Invalid maxDelay $maxDelay" }
    // With initialDelayMillis 100 and factor 2, attempts 0, 1 and 2 wait 100, 200 and 400 ms until
    // maxDelay caps them.
    return { attempt ->
        val delay = initialDelayMillis * factor.pow(attempt.toDouble())
        // cap the delay at maxDelay
        delay.toLong().coerceAtMost(maxDelay)
    }
}

fun exponentialBackoffTicker(
    initialDelayMillis: Long,
    factor: Double = 2.0,
    maxDelay: Long = Long.MAX_VALUE - 1,
    limitCount: Long = Long.MAX_VALUE
): Flow<Unit> {
    val backoffDelayGenerator =
        exponentialBackoffDelayGenerator(initialDelayMillis, factor, maxDelay)
    return backoffTicker(backoffDelayGenerator, limitCount)
}

fun stableTicker(
    initialDelayMillis: Long
): Flow<Unit> {
    return exponentialBackoffTicker(
        initialDelayMillis = initialDelayMillis,
        factor = 1.0,
    )
}
