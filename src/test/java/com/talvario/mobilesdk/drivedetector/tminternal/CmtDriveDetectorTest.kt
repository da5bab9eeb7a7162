package com.talvario.mobilesdk.drivedetector.tminternal

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.AndroidLocation
import com.talvario.mobilesdk.drivedetector.internal.event.DummyEvent
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent
import com.talvario.mobilesdk.drivedetector.internal.init.DdInit
import com.talvario.mobilesdk.drivedetector.internal.monitors.location.LocationMonitorImpl
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds
import com.talvario.mobilesdk.resetWorkManager
import android.content.Intent
import android.location.Location
import android.os.BatteryManager
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.WorkManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The DdInit ContentProvider builds the drive detector at app start; it waits until the host
 * initializes it, then its bootstrap stages check permissions before detecting (and report the
 * app's state).
 */
@RunWith(RobolectricTestRunner::class)
class CmtDriveDetectorTest {
    @Test
    fun initializedWithoutLocationPermissionTheDetectorIsOff() = runBlocking {
        // The app's startup initializer sets up WorkManager (the battery wake-up uses it).
        resetWorkManager()
        WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        val app = RuntimeEnvironment.getApplication()
        Settings.Global.putInt(app.contentResolver, Settings.Global.BOOT_COUNT, 3)
        // Devices always hold a sticky battery broadcast; the battery check stage reads it.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
        // What the system does with the manifest's provider at app start.
        Robolectric.setupContentProvider(DdInit::class.java)
        // Until the host initializes it, the detector waits (null: nothing reported yet).
        val before = CmtDriveDetector.INSTANCE.driveDetector.state.value
        assertTrue("state was $before", before == null || before is DriveDetector.State.Off.InitWait)
        CmtDriveDetector.INSTANCE.initialize(
            CmtDriveDetectorConfiguration(
                object : CmtFgsManager {
                    override fun setRequired(required: Boolean) {}
                    override fun isRunning(): Flow<Boolean> = flowOf(false)
                },
                object : CmtDriveDetectorSdkConfiguration {
                    override val effectiveConfig: Flow<Map<String, Any>> = flowOf(emptyMap())
                },
            )
        )
        val state = withTimeout(10_000) {
            CmtDriveDetector.INSTANCE.driveDetector.state.first { it != null && it !is DriveDetector.State.Off.InitWait }
        }
        assertTrue("state was $state", state is DriveDetector.State.Off.MissingPermission)
        // On the way, the battery check stage reported the app's state as read from the OS.
        val appState = withTimeout(10_000) {
            CmtDriveDetector.INSTANCE.diagnosticEventSource.events.first { it.key == "udd_app_state" }
        }
        assertTrue(appState.valueJson, "\"standby_bucket\"" in appState.valueJson)
    }

    @Test
    fun theLastHighAccuracyFixOutlastsTheEventsAfterIt() {
        val fix = LocationEvent(DdTime(1, 1, null), AndroidLocation(Location("gps").apply { accuracy = 5f }, 1))
        val monitor = LocationMonitorImpl(CoroutineScope(Dispatchers.Unconfined), flowOf(fix, DummyEvent(DdTime(1, 2, null))), LocationThresholds.DEFAULT)
        assertEquals(fix, monitor.location.value)
    }
}
