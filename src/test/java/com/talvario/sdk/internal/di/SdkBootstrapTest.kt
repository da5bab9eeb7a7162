package com.talvario.sdk.internal.di

import android.content.Intent
import android.os.Looper
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetector
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import com.talvario.mobilesdk.fgs.internal.FgsService
import com.talvario.sdk.Sdk
import com.talvario.sdk.startSdk
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's service configuration builds the SDK's graph, which starts the core and the runners. */
@RunWith(RobolectricTestRunner::class)
class SdkBootstrapTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theAppsConfigurationStartsTheGraphAndItsRunners() {
        val app = RuntimeEnvironment.getApplication()
        startSdk(server.url("/").toString())
        assertTrue(Sdk.isInitialized())

        // The foreground service runner asks for the SDK's service, with the app's listener's notification.
        var started: Intent? = null
        for (i in 0 until 100) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedService
            if (started != null) break
        }
        assertEquals(FgsService::class.java.name, started?.component?.className)
        // Until the drive detector is initialized it waits, and says so: its state is never null.
        assertEquals(DriveDetector.State.Off.InitWait, CmtDriveDetector.INSTANCE.driveDetector.state.value)

        // The core started by the graph talks to the app's server with the app's key.
        server.enqueue(MockResponse())
        runBlocking { CmtCore.authenticationManager.requestPin(UserIdentifier.Email("driver@example.com")) }
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/mobile/v3/auth/request_pin", request.path)
        assertEquals("key", request.getHeader("X-Cmt-Api-Key"))
    }
}
