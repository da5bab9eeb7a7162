package com.talvario.sdk

import android.Manifest
import android.content.Intent
import app.sensor.ConfigRepository
import com.dratetec.mobilesdk.sensorengine.internal.wakeup.WakeupGeofenceReceiver
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import com.talvario.sdk.internal.coordinate.RecordingType
import com.talvario.sdk.util.Sp
import component.SdkComponentHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import service.EngineService

/** The engine that signing in switches on plants its wake-up geofence; a wake-up puts its recording service in the foreground; the engine's next state decides whether it stays. */
@RunWith(RobolectricTestRunner::class)
class EngineWakeupTest {
    private val server = signInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aGeofenceWakeupStartsTheRecordingServiceUntilTheEngineStateDecides() {
        val app = RuntimeEnvironment.getApplication()
        startSdk(server.url("/").toString()) {
            shadowOf(it).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            Sp.get(it).edit().putBoolean("com.talvario.drivewell.UBI_ELIGIBLE", true).commit()
        }
        runBlocking { CmtCore.authenticationManager.login(UserIdentifier.Email("driver@example.com"), "1234") }
        // The engine is on, and its coordinator follows its state: the one-CMT mode's states need no service.
        val stateMachine = SdkComponentHolder.component!!.stateMachine.get() as ConfigRepository
        waitFor { stateMachine.state != null }
        // Switched on, the engine plants its wake-up geofence (through Play services' location client).
        waitFor { ShadowLog.getLogs().any { it.msg == "Requested instant geofence" } }
        val engineService = EngineService::class.java.name
        fun started() = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == engineService }
        assertNull(started())

        app.sendBroadcast(Intent(app, WakeupGeofenceReceiver::class.java))
        var intent: Intent? = null
        waitFor { intent = started(); intent != null }
        Robolectric.buildService(EngineService::class.java, intent).create() // as the system does

        // The engine's next state, a drive in the one-CMT mode, asks for no service: it stops.
        runBlocking { SdkComponentImpl.getInstance().recordingCoordinator.requestRecording(RecordingType.Driving) }
        waitFor { generateSequence { shadowOf(app).nextStoppedService }.any { it.component?.className == engineService } }
    }
}
