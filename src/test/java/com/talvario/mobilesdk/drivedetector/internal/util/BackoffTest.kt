/*
 * Checks the backoff delay generator against worked values, and checks that the ticker stops after
 * limitCount ticks.
 */
package com.talvario.mobilesdk.drivedetector.internal.util

import kotlinx.coroutines.flow.count
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class BackoffTest {

    @Test
    fun delaysGrowByFactorAndStopAtTheCap() {
        val delays = exponentialBackoffDelayGenerator(100, 2.0, 500)
        // 100 doubles to 200 and then 400; the next, 800, exceeds the 500 cap, so attempt 3 gives
        // 500.
        assertEquals(listOf(100L, 200L, 400L, 500L), (0L..3L).map(delays))
    }

    @Test
    fun tickerEmitsLimitCountTicks() = runTest {
        assertEquals(3, exponentialBackoffTicker(10, limitCount = 3).count())
    }
}
