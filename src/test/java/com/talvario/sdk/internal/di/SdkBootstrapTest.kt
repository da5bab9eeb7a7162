package com.talvario.sdk.internal.di

import android.content.ComponentName
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.WorkManager
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.mobilesdk.drivedetector.internal.init.DdInit
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetector
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import com.talvario.mobilesdk.fgs.internal.FgsService
import com.talvario.mobilesdk.fgs.internal.init.FgsInit
import com.talvario.sdk.Sdk
import com.talvario.sdk.SdkComponentImpl
import com.talvario.sdk.types.ServiceConfiguration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J27: the app's service configuration builds the SDK's graph, which starts the core and the runners. */
@RunWith(RobolectricTestRunner::class)
class SdkBootstrapTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theAppsConfigurationStartsTheGraphAndItsRunners() {
        val app = RuntimeEnvironment.getApplication()
        // What a device holds: a boot count, a sticky battery broadcast, the startup initializer's WorkManager.
        Settings.Global.putInt(app.contentResolver, Settings.Global.BOOT_COUNT, 3)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // The platform creates the mobile SDK's providers at process start, before Application.onCreate.
        Robolectric.setupContentProvider(DdInit::class.java)
        Robolectric.setupContentProvider(FgsInit::class.java)

        // As DwApplication.initialiseSdk does, with the app's trip recording service.
        val configuration = ServiceConfiguration("key", server.url("/").toString(),
            ComponentName(app, app.packageName + ".DwService"), true, null)
        SdkComponentImpl.initialize(DaggerSdkComponent.factory().create(app, configuration))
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
