package com.talvario.enterprise.firstcentralconnect

import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.app.WelcomeFragment
import com.talvario.sdk.SdkComponentImpl
import com.talvario.sdk.TelematicsCommand
import com.talvario.sdk.UserManager
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.backend.BackendServer

/**
 * J26, J48: once the back end has dropped the session, the next request that it refuses signs the user out: the trip
 * ends, the engine's logout reset deletes its tick file, and the app shows the welcome screen as its root (where the
 * refusal came while the app was in the background, once it is reopened); the user signs in again by taps.
 */
@RunWith(AppHostRunner::class)
class RefusedSessionTest {
    @Test
    fun aRefusedSessionSignsTheUserOut() {
        val dir = Files.createTempDirectory("backend").toFile()
        var server = BackendServer(8480, dir, File("stubs/backend/seed.json"))
        try {
            val controller = Robolectric.buildActivity(DwApp::class.java).setup()
            val activity = controller.get()
            AppTests.online(activity)
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            val sdk = SdkComponentImpl.getInstance()
            sdk.telematicsController.start(TelematicsCommand.Start.ExternalStart("drive-1", null))
            val ticks = activity.getDir("fil", Context.MODE_PRIVATE)
            AppTests.idleUntil { sdk.tripRecordingStateRepository.isInDrive && ticks.listFiles()!!.isNotEmpty() }
            val tick = ticks.listFiles()!!.single()

            server = AppTests.dropSession(server, dir)
            // The app opened again shows the tabs, whose requests the back end refuses.
            val reopened = AppTests.startMain()
            AppTests.idleUntil { !UserManager.get(activity).isAuthenticated && !sdk.tripRecordingStateRepository.isInDrive && !tick.exists() }
            assertFalse(File(dir, "uploads/" + tick.name).exists())
            AppTests.idleUntil { AppTests.shown(reopened) is WelcomeFragment }
            // Welcome is the root, as at a signed-out start: Back leaves the app.
            assertEquals(0, reopened.supportFragmentManager.backStackEntryCount)
            reopened.onBackPressedDispatcher.onBackPressed()
            assertTrue(reopened.isFinishing)
            // The first window, on Welcome too, signs in again by taps: the tabs follow, nothing thrown.
            AppTests.idleUntil { AppTests.shown(activity) is WelcomeFragment }
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            assertTrue(AppTests.shown(activity) is TabFragment)

            // Home during a trip, then a push's report refused in the background: reopened, the app shows Welcome as its root.
            sdk.telematicsController.start(TelematicsCommand.Start.ExternalStart("drive-2", null))
            AppTests.idleUntil { sdk.tripRecordingStateRepository.isInDrive }
            controller.pause().saveInstanceState(Bundle()).stop()
            server = AppTests.dropSession(server, dir)
            Robolectric.buildService(FirstCentralConnectPushMessageIntentService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("app@push").addData("message", "Hello").build())
            AppTests.idleUntil { !UserManager.get(activity).isAuthenticated && !sdk.tripRecordingStateRepository.isInDrive }
            controller.restart().resume()
            AppTests.idleUntil { AppTests.shown(activity) is WelcomeFragment }
            assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            assertTrue(AppTests.shown(activity) is TabFragment)
        } finally {
            server.stop()
        }
    }
}
