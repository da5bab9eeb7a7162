/*
 * Checks the impact upload backoff, counted per impact sequence. Delays double from 5 s up to a
 * 128 s cap, and after 20 retries the answer is GiveUp.
 */
package com.talvario.sdk.internal.impact

import com.talvario.sdk.util.BackoffDecision
import org.junit.Assert.assertEquals
import org.junit.Test

class ImpactUploadRetryTest {
    @Test
    fun attemptsAreCountedPerSequenceWithGrowingCappedDelaysUntilGivingUp() {
        val provider = ImpactUploadRetryDelayProviderImpl(ImpactUploadExponentialBackoff())
        val first = ImpactSequenceData(impactId = 7, sequence = 0)
        // 21 calls for one sequence: the first 20 retry and the 21st gives up. Doubling 80 000
        // would give 160 000, which is capped to 128 000.
        val decisions = (1..21).map { provider.backOff(first) }
        assertEquals(
            listOf(5_000L, 10_000L, 20_000L, 40_000L, 80_000L, 128_000L).map { BackoffDecision.Retry(it) },
            decisions.take(6),
        )
        assertEquals(BackoffDecision.Retry(128_000), decisions[19])
        assertEquals(BackoffDecision.GiveUp, decisions[20])
        // Another sequence of the same impact starts again from the first delay.
        assertEquals(BackoffDecision.Retry(5_000), provider.backOff(first.copy(sequence = 1)))
    }
}
