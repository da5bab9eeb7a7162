package com.talvario.sdk

import android.location.Location
import android.location.LocationManager
import app.sensor.DefaultEnvironment
import component.SdkComponentHolder
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.sdk.util.Sp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in user's sensor engine records; a trip's phone use reaches it; the SDK's telematics controller starts and stops a trip for a signed-in, eligible user, whose GPS fixes stand in its route; signing out during a trip resets the SDK's settings and removes the user's route files. */
@RunWith(RobolectricTestRunner::class)
class TripRecordingTest {
    private val server = signInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun anExternalStartRecordsATripUntilTheStop() {
        val app = RuntimeEnvironment.getApplication()
        startSdk(server.url("/").toString()) { Sp.get(it).edit().putBoolean("com.talvario.drivewell.UBI_ELIGIBLE", true).commit() }
        runBlocking { CmtCore.authenticationManager.login(UserIdentifier.Email("driver@example.com"), "1234") }
        val sdk = SdkComponentImpl.getInstance()
        waitFor { sdk.userManager.isAuthenticated }
        // The signed-in user's sensor engine is started with the SDK's endpoint.
        waitFor { (SdkComponentHolder.component!!.environment as DefaultEnvironment).initData != null }
        assertEquals(server.url("/").toString(), (SdkComponentHolder.component!!.environment as DefaultEnvironment).initData.configuration.baseUrl)

        sdk.telematicsController.start(TelematicsCommand.Start.ExternalStart("drive-1", null))
        waitFor { sdk.tripRecordingStateRepository.isInDrive }
        // The drive's GPS fixes stand in its route file.
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        waitFor { locations.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12; time = System.currentTimeMillis() })
        waitFor { app.getDir("pending", 0).listFiles().orEmpty().any { "51.5" in it.readText() } }
        // The trip's phone-use samples reach the engine's filter engine (its tick file).
        waitFor { app.getDir("fil", 0).listFiles().orEmpty().any { "\"type\":\"audio_state\"" in it.readText() } }
        sdk.telematicsController.stop(TelematicsCommand.Stop.ExternalStop)
        waitFor { !sdk.tripRecordingStateRepository.isInDrive }
        // A drive stopped before its first fix leaves no route file.
        sdk.telematicsController.start(TelematicsCommand.Start.ExternalStart("drive-0", null))
        waitFor { sdk.tripRecordingStateRepository.isInDrive }
        sdk.telematicsController.stop(TelematicsCommand.Stop.ExternalStop)
        waitFor { !sdk.tripRecordingStateRepository.isInDrive }

        // Signing out during a trip ends it, resets the SDK's settings and removes the user's route files.
        sdk.telematicsController.start(TelematicsCommand.Start.ExternalStart("drive-2", null))
        waitFor { sdk.tripRecordingStateRepository.isInDrive && locations.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.6; longitude = -0.12; time = System.currentTimeMillis() })
        waitFor { File(app.getDir("pending", 0), "drive-2").exists() }
        assertTrue(app.getDir("pending", 0).list()!!.none { it.startsWith("drive-0") })
        Sp.get(app).edit().putBoolean("enable_custom_drive_id", true).commit()
        runBlocking { CmtCore.authenticationManager.logout() }
        waitFor { !Sp.get(app).contains("enable_custom_drive_id") && !sdk.tripRecordingStateRepository.isInDrive && app.getDir("pending", 0).list()!!.isEmpty() }
    }
}
