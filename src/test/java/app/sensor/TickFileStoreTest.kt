package app.sensor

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
}
