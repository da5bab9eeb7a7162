/*
 * Enqueues the recurring charging work twice and checks that a single unique entry named
 * BatteryChargingWorker remains, still with the first request's id, enqueued, requiring charging
 * and tagged with its name.
 */
package com.talvario.sdk

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The charging worker is scheduled once, as periodic work that waits for the charger. */
@RunWith(RobolectricTestRunner::class)
class BatteryChargingWorkerTest {
    @Test
    fun recurringWorkIsKeptUnderOneNameWhileCharging() {
        val context = RuntimeEnvironment.getApplication()
        // WorkManager may already be set up in this process, and initializing it twice throws.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val workManager = WorkManager.getInstance(context)

        val first = BatteryChargingWorker.enqueueRecurring(workManager)
        // Waiting here stores the first request before the second is enqueued.
        first.operation.result.get()
        BatteryChargingWorker.enqueueRecurring(workManager).operation.result.get()

        val info = workManager.getWorkInfosForUniqueWork("BatteryChargingWorker").get().single()
        // The same id means the second enqueue kept the existing work instead of replacing it.
        assertEquals(first.id, info.id)
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        assertTrue(info.constraints.requiresCharging())
        assertTrue("BatteryChargingWorker" in info.tags)
    }
}
