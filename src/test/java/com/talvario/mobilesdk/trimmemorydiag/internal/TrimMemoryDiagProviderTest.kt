/*
 * Adds a logger to the shared drive-detector log that keeps only entries from the trim-memory
 * source. It then sets up the provider and calls onTrimMemory with two known levels and one
 * unknown value. Each entry's level name, priority, message and memory field are checked.
 */
package com.talvario.mobilesdk.trimmemorydiag.internal

import android.content.ComponentCallbacks2
import android.util.Log
import com.talvario.mobilesdk.drivedetector.logger.tminternal.DriveDetectorLog
import com.talvario.mobilesdk.drivedetector.logger.tminternal.LogData
import com.talvario.mobilesdk.drivedetector.logger.tminternal.LogDataLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The manifest's trim-memory provider logs each trim callback with its level and the device's memory. */
@RunWith(RobolectricTestRunner::class)
class TrimMemoryDiagProviderTest {
    @Test
    fun eachTrimCallbackIsLoggedAtItsLevelWithTheMemory() {
        val entries = mutableListOf<LogData>()
        DriveDetectorLog.INSTANCE.addLogger(object : LogDataLogger {
            override fun log(logData: LogData) {
                if (logData.logSource == "TrimMemoryReporter") entries += logData
            }
        })
        // Starts the count from empty, so only the three calls below are counted.
        entries.clear()
        val provider = Robolectric.setupContentProvider(TrimMemoryDiagProvider::class.java)
        provider.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        provider.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND)
        // 12345 matches no known level, giving "UNKNOWN" at WARN; RUNNING_LOW logs at INFO and
        // BACKGROUND at DEBUG.
        provider.onTrimMemory(12345)
        assertEquals(listOf("RUNNING_LOW", "BACKGROUND", "UNKNOWN"), entries.map { it.callSiteInfo["level"] })
        assertEquals(listOf(Log.INFO, Log.DEBUG, Log.WARN), entries.map { it.priority })
        assertTrue(entries.all { it.message == "onTrimMemory" && "totalMem" in it.callSiteInfo })
    }
}
