package com.talvario.enterprise.firstcentralconnect

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import app.sensor.FilterEngineBridge
import app.sensor.FilterEngineWrapper
import app.sensor.SdkComponent2
import com.dratetec.mobilesdk.sensorengine.tminternal.SensorEngineImpl
import com.google.gson.JsonParser
import com.talvario.FilterEngine.EngineEventListener
import com.talvario.drivewell.util.DataCache
import com.talvario.mobilesdk.crash.api.CmtCrash
import com.talvario.mobilesdk.crash.api.crashmanagement.model.EscalationState
import com.talvario.sdk.SdkComponentImpl
import com.talvario.sdk.TelematicsCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files

/**
 * With crash assist switched on only in the server's settings (fetched at sign-in), the crash SDK starts in
 * that session and its settings are the SDK's: a crash-only account (not UBI-eligible) records its trip, a phone
 * impact that the filter engine reports during it reaches the crash server, which offers its triage, and the impact
 * alert carries the escalation that the crash server allows; it and the crash server's impact carry the drive id.
 */
@RunWith(AppHostRunner::class)
class CrashImpactTest {
    @Test
    fun anImpactInTheSessionThatTurnsCrashAssistOnReachesTheCrashServerWithItsDrive() {
        val dir = Files.createTempDirectory("backend").toFile()
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed["documents"].asJsonObject.add("mobile/v3/get_sdk_config", JsonParser.parseString("""{"mobileui:crash_assist_config": {"enabled": true}}"""))
        seed.add("users", JsonParser.parseString("""{"1": {"profile": {"ubi_eligibility": false}}}"""))
        File(dir, "state.json").writeText(seed.toString())
        val server = BackendServer(8480, dir, null)
        fun state() = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject
        fun device() = state()["crash_devices"]?.asJsonObject?.entrySet()?.singleOrNull()?.value?.asJsonObject
        try {
            val activity = AppTests.startMain()
            val app = activity.application
            AppTests.online(activity)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            // The crash SDK, started by the fetched setting, reads the device's crash settings from the crash server; the
            // profile fetched after the sign-in makes the account crash-only.
            AppTests.idleUntil { device()?.has("settings") == true && DataCache.get().currentProfile.value != null }

            // A trip with a GPS fix, then the impact that the native filter engine reports to the trip's listener.
            val sdk = SdkComponentImpl.getInstance()
            sdk.telematicsController.start(TelematicsCommand.Start.ExternalStart("drive-1", null))
            val locations = shadowOf(app.getSystemService(LocationManager::class.java))
            AppTests.idleUntil { sdk.tripRecordingStateRepository.isInDrive && locations.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 51.5; longitude = -0.12; accuracy = 5f; speed = 12f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            AppTests.idleUntil { File(app.getDir("pending", Context.MODE_PRIVATE), "drive-1").exists() }
            val engine = ((((sdk.sensorEngine as SensorEngineImpl).apiComponent as SdkComponent2).filterEngine as FilterEngineWrapper).currentEngine as FilterEngineBridge).filterEngine
            val listener = engine.javaClass.getDeclaredField("eventListener").apply { isAccessible = true }
            AppTests.idleUntil { listener.get(engine) != null }
            (listener.get(engine) as EngineEventListener).onPhoneImpactEvent("""{"guid":7,"version":"1","durationMs":120,"planarMagnitude":3.5}""")

            AppTests.idleUntil { device()?.has("impacts") == true }
            assertEquals("drive-1", device()!!["impacts"].asJsonArray.single().asJsonObject["driveId"].asString)
            val alert = state()["users"].asJsonObject["1"].asJsonObject["impact_alert"].asJsonArray.single().asJsonObject
            assertEquals("drive-1", alert["driveId"].asString)
            assertEquals("ALLOWED", alert["crashEscalationAllowed"].asString)
            val crash = runBlocking { withTimeout(20_000) { CmtCrash.crashManager.crashes.first { it.isNotEmpty() }.single() } }
            assertEquals(EscalationState.TRIAGE, crash.escalationState)
            sdk.telematicsController.stop(TelematicsCommand.Stop.ExternalStop)
        } finally {
            server.stop()
        }
    }
}
