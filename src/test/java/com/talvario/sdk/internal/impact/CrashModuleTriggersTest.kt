/*
 * Checks that CrashModuleTriggersImpl passes a verified impact to a crashModuleImpacts collector
 * that is already waiting, and that an impact sent before any collector exists is not replayed.
 */
package com.talvario.sdk.internal.impact

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CrashModuleTriggersTest {
    @Test
    fun verifiedImpactsReachACollectorAndAreDroppedWithoutOne() = runBlocking {
        val triggers = CrashModuleTriggersImpl()
        // No collector yet: with no replay this trigger is lost.
        triggers.impactVerified(CrashModuleImpactTrigger(1, ImpactType.PHONE_ONLY))
        // UNDISPATCHED starts collecting at once, so the collector is subscribed before trigger 2
        // is sent.
        val next = async(start = CoroutineStart.UNDISPATCHED) { triggers.crashModuleImpacts.first() }
        triggers.impactVerified(CrashModuleImpactTrigger(2, ImpactType.TAG))
        assertEquals(CrashModuleImpactTrigger(2, ImpactType.TAG), next.await())
    }
}
