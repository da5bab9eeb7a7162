/*
 * Tests the queueing and purge rules around a tick-file directory. runQueued runs jobs one after
 * another in the order they arrive. runNow cancels the queued job that is running and runs its own
 * block straight away. TickFilePurger deletes files by age only once the engine clock reports
 * ready. Each test builds its store on a fresh temporary directory, so no files or queue state
 * carry over. Under runTest, runCurrent advances the launched coroutines to their next suspension,
 * so each assertion sees a fixed point in the schedule.
 */
package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.tickuploader.model.TickFilePurgeScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.io.path.createTempDirectory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TickFileStoreTest {

    @Test
    fun queuedJobsRunOneAtATimeInOrder() = runTest {
        val store = TickFileStore(createTempDirectory().toFile())
        val events = mutableListOf<String>()
        val releaseFirst = CompletableDeferred<Unit>()
        launch { store.runQueued { events += "first start"; releaseFirst.await(); events += "first end" } }
        launch { store.runQueued { events += "second" } }
        // runCurrent lets both launches start, and the first job suspends on releaseFirst, so the
        // second job must still be waiting when the list is checked.
        runCurrent()
        assertEquals(listOf("first start"), events)
        releaseFirst.complete(Unit)
        runCurrent()
        assertEquals(listOf("first start", "first end", "second"), events)
    }

    @Test
    fun runNowCancelsTheRunningJobAndRunsAtOnce() = runTest {
        val store = TickFileStore(createTempDirectory().toFile())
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
        // The upload must already be suspended inside its job before runNow is called. A launch
        // that never started would be cancelled without entering its body, and the finally flag
        // would stay false.
        runCurrent()
        store.runNow { resetRan = true }
        assertTrue(uploadCancelled)
        assertTrue(resetRan)
        assertTrue(upload.isCancelled)
    }

    @Test
    fun housekeepingPurgeWaitsForTheEngineClockThenDeletesOnlyOldTickFilesAndAResetDeletesAll() = runTest {
        val dir = createTempDirectory().toFile()
        // Backdated by 20 days so the housekeeping purge removes it, while 2.tick, written now,
        // keeps the current time and survives.
        val old = File(dir, "1.tick").apply { writeText("{}"); setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(20)) }
        val recent = File(dir, "2.tick").apply { writeText("{}") }
        var ready = false
        val engineClock = object : TimeProvider2 {
            override fun getClockMicros() = 0L
            override fun isEngineReady() = ready
        }
        val clock = DeviceClock(SensorUnitConverter())
        val purger: TickFilePurgeAction = TickFilePurger(TickFileStore(dir), clock, engineClock)
        // While isEngineReady is false, the housekeeping purge leaves even the 20-day-old file in
        // place.
        purger.purge(TickFilePurgeScope.HOUSEKEEPING)
        assertTrue(old.exists())
        ready = true
        purger.purge(TickFilePurgeScope.HOUSEKEEPING)
        assertFalse(old.exists())
        assertTrue(recent.exists())
        purger.purge(TickFilePurgeScope.ALL)
        assertFalse(recent.exists())
    }
}
