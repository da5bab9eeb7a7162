package com.talvario.enterprise.firstcentralconnect

import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.talvario.sdk.SdkComponentImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * With the legacy drive detector picked by the server's settings (fetched at sign-in), a trip that the
 * background trip detector starts on Play services' in-vehicle reading is ended by the phone-only stop detector
 * once the phone's GPS fixes stay in one place for five minutes.
 */
@RunWith(AppHostRunner::class)
class PhoneOnlyTripTest {
    @Test
    fun aLegacyDetectedTripEndsWhenTheFixesStayPut() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = AppTests.backend(dir, """{"phone_only_drive_detector_type": "LEGACY"}""")
        try {
            val activity = AppTests.startMain()
            val app = activity.application
            AppTests.signInDriver(activity, dir)
            AppTests.startLegacyTrip(app)
            val sdk = SdkComponentImpl.getInstance()

            // Parked: the GPS fixes stay at one place, a minute apart; the heartbeat's in-drive checks end the trip.
            val locations = shadowOf(app.getSystemService(LocationManager::class.java))
            AppTests.idleUntil { locations.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
            val parked = System.currentTimeMillis()
            for (minute in 0..6) {
                if (!sdk.tripRecordingStateRepository.isInDrive) break
                locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = 51.5; longitude = -0.12; accuracy = 5f; speed = 0f
                    time = parked + TimeUnit.MINUTES.toMillis(minute.toLong()); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                })
                ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
                Thread.sleep(200)
            }
            AppTests.idleUntil { !sdk.tripRecordingStateRepository.isInDrive }
            assertTrue(ShadowLog.getLogs().any { "AUTOMATIC trigger=DISTANCE" in it.msg })
        } finally {
            server.stop()
        }
    }
}
