/*
 * Tests two storage pieces: FileStore, which keeps one named text file under the app's files
 * directory, and the time fields of EventData after applyTo with a SensorUnitConverter.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.dispatchersOf
import app.sensor.FileStore
import app.sensor.SensorUnitConverter
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.EventData
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SensorEngineStorageTest {
    private val dispatchers = dispatchersOf()

    @Test
    fun fileStoreReadsNothingBeforeTheFirstWriteThenWhatWasWritten() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = FileStore(context, "uploads", dispatchers)
        assertEquals(File(context.filesDir, "uploads"), store.getFile())
        // Before the first write, readText gives null rather than an empty string.
        assertNull(store.readText())

        store.writeText("pending")
        assertEquals("pending", store.readText())
    }

    @Test
    fun diagnosticEventsAreStoredWithTheirMillisecondTimeAsTheUploadPicksRows() {
        val event = EventData("gps", JsonObject(), 1_700_000_000_123L, 5L, 16)
        event.applyTo(SensorUnitConverter())
        assertEquals(1_700_000_000_123L, event.timeUnixEpoch)
        assertEquals("UNKNOWN", event.trackingState)
        assertEquals(5L, event.filterEngineTimestamp)
        // A second event, built with time 0 and last argument 24 instead of 16, reports 0 as its
        // engine timestamp.
        assertEquals(0L, EventData("gps", JsonObject(), 0L, 5L, 24).filterEngineTimestamp)
    }
}
