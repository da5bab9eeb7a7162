package com.talvario.enterprise.firstcentralconnect

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.SystemClock
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.LocationResult
import com.google.gson.JsonParser
import com.talvario.sdk.SdkComponentImpl
import com.talvario.sdk.cmsx.GmsReceiver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * J29, J30: with the legacy drive detector picked by the server's settings (fetched at sign-in), a trip that the
 * background trip detector starts on Play services' in-vehicle reading is ended by the phone-only stop detector
 * once the phone's GPS fixes stay in one place for five minutes.
 */
@RunWith(AppHostRunner::class)
class PhoneOnlyTripTest {
    @Test
    fun aLegacyDetectedTripEndsWhenTheFixesStayPut() {
        val dir = Files.createTempDirectory("backend").toFile()
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed["documents"].asJsonObject.add("mobile/v3/get_sdk_config", JsonParser.parseString("""{"phone_only_drive_detector_type": "LEGACY"}"""))
        File(dir, "state.json").writeText(seed.toString())
        val server = BackendServer(8480, dir, null)
        try {
            val activity = AppTests.startMain()
            val app = activity.application
            AppTests.online(activity)
            shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            // The fetched setting picks the legacy detector, which switches its receivers on.
            AppTests.idleUntil { app.packageManager.getComponentEnabledSetting(ComponentName(app, GmsReceiver::class.java)) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }

            // The charger is plugged in: the charging work bootstraps the background trip detector.
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
            app.sendBroadcast(Intent(BatteryManager.ACTION_CHARGING))
            app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
            AppTests.idleUntil { ShadowLog.getLogsForTag("BgTripReceiver").any { it.msg.startsWith("bootstrap") } }

            // A network fix (the last location that Play services would give, which Robolectric cannot), then an in-vehicle
            // reading, each delivered to the pending intent that the detector asks Play services with.
            val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 51.5; longitude = -0.12; accuracy = 30f; time = System.currentTimeMillis() }
            val netloc = Intent(app, GmsReceiver::class.java).setAction("com.talvario.cmsx.action.LOCATION")
            SafeParcelableSerializer.serializeToIntentExtra(LocationResult.create(listOf(fix)), netloc, "com.google.android.gms.location.EXTRA_LOCATION_RESULT_BYTES")
            app.sendBroadcast(netloc)
            val reading = Intent(app, GmsReceiver::class.java).setAction("com.talvario.cmsx.action.ACTIVITY")
            SafeParcelableSerializer.serializeToIntentExtra(ActivityRecognitionResult(listOf(DetectedActivity(DetectedActivity.IN_VEHICLE, 95)),
                System.currentTimeMillis(), SystemClock.elapsedRealtime()), reading, "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")
            app.sendBroadcast(reading)
            val sdk = SdkComponentImpl.getInstance()
            AppTests.idleUntil { sdk.tripRecordingStateRepository.isInDrive }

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
