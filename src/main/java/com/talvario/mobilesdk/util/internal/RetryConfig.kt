/*
 * Holds an exponential-backoff retry predicate built once from the constructor settings. By
 * default it starts at 5 s, doubles each time, and has no cap on retries or delay.
 */
package com.talvario.mobilesdk.util.internal

import java.util.concurrent.TimeUnit

abstract class RetryConfig(
    retryDelayMs: Long = TimeUnit.SECONDS.toMillis(5),
    backoffFactor: Double = 2.0,
    maxRetries: Long = Long.MAX_VALUE,
    maxDelayMs: Long = Long.MAX_VALUE,
) {

    val retryPolicy = exponentialBackoff(retryDelayMs, backoffFactor, maxDelayMs, maxRetries)
}
