package com.talvario.sdk

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.talvario.sdk.types.DriveDetectorType
import com.talvario.sdk.types.ExternalTripCallback
import com.talvario.sdk.types.InvalidDriveIdException
import com.talvario.sdk.types.NonStartReasons
import com.talvario.sdk.util.Sp
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK's services as its graph builds them, with the SDK started as the app starts it (no user signed in). */
@RunWith(RobolectricTestRunner::class)
class SdkServicesTest {
    @Before
    fun start() {
        if (!Sdk.isInitialized()) startSdk(server.url("/").toString())
    }

    /** The SDK's threads may need the main thread, which loops here as it does on a device. */
    private fun <T> await(result: CompletableFuture<T>): T {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            try { return result.get(50, TimeUnit.MILLISECONDS) } catch (e: TimeoutException) {}
        }
        return result.get(1, TimeUnit.SECONDS)
    }

    /** The background trip detector, as the SDK builds it, handles a bootstrap on its own thread. */
    @Test
    fun theBackgroundTripDetectorHandlesABootstrap() {
        val handled = CompletableFuture<Unit>()
        BackgroundTripDetector.getInstance(SdkComponentImpl.getInstance().appContext).enqueueUpdate(
            Intent("com.talvario.bgtripdetector.action.ACTION_BOOTSTRAP"), object : BgTripEvent("test", "bootstrap") {
                override fun complete() { handled.complete(Unit) }
            })
        await(handled)
    }

    /** Standby is a non-start reason of the phone-only detector until the alarm it set ends it. */
    @Test
    fun standbyHoldsPhoneOnlyRecordingUntilItsAlarm() {
        val sdk = SdkComponentImpl.getInstance()
        val standby = sdk.standbyModeManager
        AppConfiguration.getConfiguration(sdk.appContext).setActiveDriveDetector(DriveDetectorType.PHONE_ONLY)
        standby.setStandbyMinutes(30)
        assertTrue(standby.isInStandby)
        assertTrue(NonStartReasons.STANDBY_ENABLED in sdk.nonStartManager.nonStartReasons)

        val alarm = shadowOf(sdk.appContext.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(standby.standbyEndTime, alarm.triggerAtTime)
        // The alarm's broadcast reaches the manifest's receiver, which ends standby.
        sdk.appContext.sendBroadcast(shadowOf(alarm.operation).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(standby.isInStandby)
        assertFalse(NonStartReasons.STANDBY_ENABLED in sdk.nonStartManager.nonStartReasons)
    }

    /** Drive ids are checked on the caller's thread; a start needs an external drive detector and drive detection on. */
    @Test
    fun externalTripsAreRefusedWhereTheyCannotStart() {
        val app = SdkComponentImpl.getInstance().appContext
        val trips = ExternalTripManager.get(app)
        fun startError(driveId: String?): String = CompletableFuture<String>().also { result ->
            trips.startTrip(driveId, object : ExternalTripCallback() {
                override fun onSuccess() { result.complete("started") }
                override fun onError(error: String) { result.complete(error) }
            })
        }.let(::await)
        fun refused(driveId: String) = try {
            trips.startTrip(driveId, null); fail(); ""
        } catch (e: InvalidDriveIdException) { e.message!! }

        assertEquals("Custom drive ID not enabled", refused("drive-1"))
        Sp.get(app).edit().putBoolean("enable_custom_drive_id", true).commit()
        assertEquals("Passed invalid driveId drive 1", refused("drive 1"))

        assertEquals("ExternalTripManager requires EXTERNAL type drive detector", startError("drive-1"))
        AppConfiguration.getConfiguration(app).setActiveDriveDetector(DriveDetectorType.EXTERNAL_ONLY)
        AppConfiguration.getConfiguration(app).setDriveDetectionAllowedByClient(false) // the user's own switch
        assertEquals("Drive detection is not active", startError(null))
    }

    /** Without a signed-in user the configuration fetch ends at once instead of retrying. */
    @Test
    fun theConfigurationFetchEndsWithoutAUser() {
        val app = SdkComponentImpl.getInstance().appContext
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val work = OneTimeWorkRequest.Builder(ConfigFetchWorker::class.java).build()
        WorkManager.getInstance(app).enqueue(work).result.get()
        assertEquals(WorkInfo.State.FAILED, WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state)
    }

    private companion object {
        val server = MockWebServer()
    }
}
