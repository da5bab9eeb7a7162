package com.talvario.sdk.internal.impact

import com.talvario.sdk.util.BackoffDecision
import java.util.concurrent.TimeUnit

/**
 * The wait before an impact upload's next attempt, with the impact reporter's numbers: 5 s, doubling
 * up to 128 s, and no more after 20 attempts.
 */
class ImpactUploadExponentialBackoff {
    fun backOff(attempt: Int): BackoffDecision {
        if (attempt >= MAX_ATTEMPTS) {
            return BackoffDecision.GiveUp
        }
        val delay = INITIAL_DELAY_MS shl minOf(attempt, MAX_SHIFT)
        return BackoffDecision.Retry(minOf(delay, MAX_DELAY_MS))
    }

    private companion object {
        const val MAX_ATTEMPTS = 20
        const val MAX_SHIFT = 20
        val INITIAL_DELAY_MS = TimeUnit.SECONDS.toMillis(5)
        val MAX_DELAY_MS = TimeUnit.SECONDS.toMillis(128)
    }
}
