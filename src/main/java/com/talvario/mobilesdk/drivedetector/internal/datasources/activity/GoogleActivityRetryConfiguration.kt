package com.talvario.mobilesdk.drivedetector.internal.datasources.activity

import com.talvario.mobilesdk.util.internal.exponentialBackoff

/**
 * How a failed activity recognition request is retried: after 10 s, doubling up to 10 minutes,
 * at most 10 times.
 */
class GoogleActivityRetryConfiguration {
    val errorPredicate = exponentialBackoff(
        initialDelayMs = 10_000,
        maxDelayMs = 10 * 60_000,
        maxRetries = 10,
    )
}
