/*
 * Tests FgsRequirementAggregator, which combines three sets of FgsRequirement, named general, udd
 * and legacy, under the mode given by an FgsModeSource into one isRequired flow. Each fake
 * requirement exposes a MutableStateFlow that the test flips. A collector records every emission,
 * and step() runs the pending work and returns what was emitted since the last step. An empty step
 * means nothing was emitted. The last test checks the onDuplicate operator.
 */
package com.talvario.sdk.internal.fgs.requirement

import com.talvario.sdk.internal.fgs.mode.FgsMode
import com.talvario.sdk.internal.fgs.mode.FgsModeSource
import com.talvario.sdk.internal.util.onDuplicate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mode picks which requirement sets count; any one that holds keeps the service required. */
@RunWith(RobolectricTestRunner::class)
class FgsRequirementAggregatorTest {
    /**
     * The fake's isRequired returns the same StateFlow on every call, so setting holds is seen by
     * the aggregator.
     */
    private class Requirement(override val name: String) : FgsRequirement {
        val holds = MutableStateFlow(false)
        override fun isRequired() = holds
    }

    @Test
    fun eachModeCountsItsOwnSetsAndTheGeneralOne() = runTest {
        val mode = MutableStateFlow(FgsMode.Udd)
        val general = Requirement("general")
        val udd = Requirement("udd")
        val legacy = Requirement("legacy")
        // The requirement sets are passed in this order: general, then the Udd set, then the
        // Legacy set.
        val aggregator = FgsRequirementAggregator(
            object : FgsModeSource { override val fgsMode = mode }, setOf(general), setOf(udd), setOf(legacy))
        val seen = mutableListOf<Boolean>()
        val run = launch { aggregator.isRequired.collect { seen += it } }
        // Runs the coroutines that are ready without moving virtual time, then returns and clears
        // the collected values.
        fun step(): List<Boolean> { runCurrent(); return seen.toList().also { seen.clear() } }

        assertEquals(listOf(false), step())
        legacy.holds.value = true
        assertEquals("legacy does not count in Udd mode", emptyList<Boolean>(), step())
        mode.value = FgsMode.Uaa
        // Switching the mode emits again. In Uaa mode the legacy set counts, so the result is
        // true.
        assertEquals("Uaa counts both detectors' sets", listOf(true), step())
        mode.value = FgsMode.Legacy
        // Moving from Uaa to Legacy emits true again even though the value is unchanged: a mode
        // switch is not deduplicated.
        assertEquals(listOf(true), step())
        legacy.holds.value = false
        assertEquals(listOf(false), step())
        general.holds.value = true
        assertEquals("a general requirement counts in every mode", listOf(true), step())
        mode.value = FgsMode.Udd
        assertEquals(listOf(true), step())
        legacy.holds.value = true
        general.holds.value = false
        // Both changes are applied before the step, so only the final combined value, false, is
        // seen.
        assertEquals("back in Udd mode legacy no longer counts", listOf(false), step())
        // Cancelling the collector lets runTest finish, because otherwise it would wait on the
        // endless collect.
        run.cancel()
    }

    @Test
    fun theDuplicateFilterPassesEveryValueThroughIncludingNull() = runTest {
        val duplicates = mutableListOf<String?>()
        // Every value passes through. The callback fires only for a value equal to the one before
        // it, so the second null is a duplicate and the first null, after "a", is not.
        assertEquals(listOf("a", null, null), flowOf("a", null, null).onDuplicate { duplicates += it }.toList())
        assertEquals(listOf<String?>(null), duplicates)
    }
}
