/*
 * Starts BackendServer on a temporary directory and builds the crash SDK's Retrofit from its URL.
 * It then calls the triage, crash-assist, roadside and settings services in turn. Each read checks
 * that an earlier write came back.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.internal.network.crashassist.model.CrashFeedbackRequest
import com.talvario.mobilesdk.crash.internal.network.impact.ImpactApiModel
import com.talvario.mobilesdk.crash.internal.network.roadside.RoadsideRequestApiModel
import com.talvario.mobilesdk.crash.internal.network.settings.DeviceSettingsRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.backend.BackendServer
import java.nio.file.Files

/** The back-end replacement, reached by the crash SDK's own Retrofit services: they get back what they sent. */
class BackendReplacementTest {
    @Test
    fun crashServicesGetBackWhatTheySent() = runBlocking {
        val server = BackendServer(0, Files.createTempDirectory("backend").toFile(), null)
        try {
            // Uses the SDK's own Retrofit and JSON setup, so the services' paths and serialization
            // are the ones under test.
            val retrofit = RetrofitProvider.createRetrofit(CrashConfiguration(server.url()), OkHttpClient(), RetrofitProvider.createJson())
            retrofit.create(TriageServiceApi::class.java)
                .uploadImpact("d1", ImpactApiModel("i1", 1, 1_700_000_000_000, 51.5, -0.1, 12.0, "drive-1", 3.2))
            val crashes = retrofit.create(CrashAssistService::class.java)
            crashes.submitFeedback("i1", "d1", CrashFeedbackRequest(true, "2026-01-01T00:00:00Z"))
            // After feedback is submitted, the crash is expected to report confirmation
            // "processing".
            assertEquals("processing", crashes.getCrashes("d1").single().confirmation)
            val roadside = retrofit.create(RoadsideServiceApi::class.java)
            roadside.requestTow("d1", "i1", buildJsonObject { put("passengers", 2) })
            // The tow request for crash "i1" is expected back as a single open request "r1" of
            // kind "tow".
            assertEquals(RoadsideRequestApiModel("r1", "i1", "tow", "open"), roadside.getRequests("d1").single())
            val settings = retrofit.create(SettingsServiceApi::class.java)
            settings.updateDevice("d1", DeviceSettingsRequest(false))
            // The deviceEnabled flag written as false must be read back as false.
            assertEquals(false, settings.getSettings("d1").deviceEnabled)
        } finally {
            // The server is stopped in finally, so a failed assertion does not leave it running.
            server.stop()
        }
    }
}
