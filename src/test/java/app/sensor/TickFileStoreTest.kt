package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.tickuploader.model.TickFilePurgeScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TickFileStoreTest {

    @Test
    fun queuedJobsRunOneAtATimeInOrder() = runTest {
        val store = TickFileStore()
        val events = mutableListOf<String>()
        val releaseFirst = CompletableDeferred<Unit>()
        launch { store.runQueued { events += "first start"; releaseFirst.await(); events += "first end" } }
        launch { store.runQueued { events += "second" } }
        runCurrent()
        assertEquals(listOf("first start"), events)
        releaseFirst.complete(Unit)
        runCurrent()
        assertEquals(listOf("first start", "first end", "second"), events)
    }

    @Test
    fun runNowCancelsTheRunningJobAndRunsAtOnce() = runTest {
        val store = TickFileStore()
        var uploadCancelled = false
        var resetRan = false
        val upload = launch {
            store.runQueued {
                try {
                    awaitCancellation()
                } finally {
                    uploadCancelled = true
                }
            }
        }
        runCurrent()
        store.runNow { resetRan = true }
        assertTrue(uploadCancelled)
        assertTrue(resetRan)
        assertTrue(upload.isCancelled)
    }

    @Test
    fun housekeepingPurgeWaitsForTheFilterEngineClockAndAResetDoesNot() = runTest {
        var ready = false
        var jobs = 0
        val manager = object : SensorTaskRunner {
            override suspend fun run(block: suspend () -> Unit) {
                jobs++
                block()
            }
        }
        val engineClock = object : TimeProvider2 {
            override fun getClockMicros() = 0L
            override fun isEngineReady() = ready
        }
        val clock = DeviceClock(object : Calibrator {
            override fun applyCalibration(p0: Double, p1: Int) = p0
            override fun convertTimestamp(p0: Long) = p0.toDouble()
        })
        val purger: TickFilePurgeAction = TickFilePurger(manager, clock, engineClock)
        purger.purge(TickFilePurgeScope.HOUSEKEEPING)
        assertEquals(0, jobs)
        purger.purge(TickFilePurgeScope.ALL)
        assertEquals(1, jobs)
        ready = true
        purger.purge(TickFilePurgeScope.HOUSEKEEPING)
        assertEquals(2, jobs)
    }
}
