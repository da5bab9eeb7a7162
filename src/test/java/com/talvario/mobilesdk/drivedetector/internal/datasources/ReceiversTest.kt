/*
 * Starts the drive detector through its init provider, as the system would, and then sends two
 * broadcasts. The data-cleared intent is handed straight to its receiver, and the matching debug
 * event is awaited. The boot intent goes through the app's broadcast delivery, after which the
 * newest wake lock must carry the boot tag.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import com.talvario.mobilesdk.drivedetector.internal.datasources.boot.BootBroadcastReceiver
import com.talvario.mobilesdk.drivedetector.internal.datasources.datacleared.DataClearedBroadcastReceiver
import com.talvario.mobilesdk.drivedetector.internal.init.DdInit
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetector
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager

/** The drive detector's manifest receivers hand their broadcasts to its event sink. */
@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    @Test
    fun dataClearedAndBootBroadcastsBecomeEvents() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Set before the provider runs, so the count is present when the detector starts.
        Settings.Global.putInt(app.contentResolver, Settings.Global.BOOT_COUNT, 3)
        Robolectric.setupContentProvider(DdInit::class.java)
        // Started UNDISPATCHED so that first() is already collecting before the broadcast below.
        // Otherwise the event could be emitted before anyone listens, and the await would only end
        // at the 5 s timeout.
        val debugEvent = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(5_000) { CmtDriveDetector.INSTANCE.debugInfo.events.first { "DataCleared" in it.toString() } }
        }
        DataClearedBroadcastReceiver().onReceive(
            app, Intent(Intent.ACTION_PACKAGE_DATA_CLEARED, Uri.parse("package:com.example.other"))
        )
        assertEquals("DataClearedEvent(package=com.example.other)", debugEvent.await().toString())

        // The boot broadcast reaches the manifest's receiver, whose event (the detector plants its
        // geofences again) keeps the device awake under its own tag.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootBroadcastReceiver::class.java))
        // Runs the main looper's queued work, where the broadcast is delivered, before the wake
        // lock is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Example.DriveDetector:Boot", shadowOf(ShadowPowerManager.getLatestWakeLock()).tag)
    }
}
