package com.talvario.enterprise.firstcentralconnect

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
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

/**
 * Once the back end has dropped the session, the next request that it refuses signs the user out: the trip
 * ends, the engine's logout reset deletes its tick file, and the app shows the welcome screen as its root (where the
 * refusal came while the app was in the background, once it is reopened); a user signs in again by taps, a second
 * user with their own settings and no vehicle class.
 */
@RunWith(AppHostRunner::class)
class RefusedSessionTest {
    @Test
    fun aRefusedSessionSignsTheUserOut() {
        val dir = Files.createTempDirectory("backend").toFile()
        var server = AppTests.backend(dir, AppTests.CONSENTS_ON, AppTests.ANSWERED)
        try {
            val controller = Robolectric.buildActivity(DwApp::class.java).setup()
            val activity = controller.get()
            AppTests.online(activity)
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            // The first user picks a vehicle class.
            AppTests.idleUntil { activity.findViewById<View>(R.id.eco_score_enable_card)?.isShown == true }
            activity.findViewById<View>(R.id.eco_score_enable_card).performClick()
            AppTests.idleUntil { activity.findViewById<RecyclerView>(R.id.feature_list)?.findViewHolderForAdapterPosition(0) != null }
            activity.findViewById<RecyclerView>(R.id.feature_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            AppTests.idleUntil { AppTests.shown(activity) is TabFragment }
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
            // The first window, on Welcome too, signs in again by taps as a second user (the e-mail names a new one), whose
            // settings hold no consents and a higher alerts threshold: the tabs follow with that user's own cards.
            AppTests.idleUntil { AppTests.shown(activity) is WelcomeFragment }
            server = AppTests.restarted(server, dir) {
                remove("identities")
                this["documents"].asJsonObject.add("mobile/v3/get_sdk_config",
                    JsonParser.parseString("""{"mobileui:user_behavior_alerts_config": {"user_score": {"enabled": true, "threshold": 80}}}"""))
                this["documents"].asJsonObject.add("mobile/v3/driving_score", JsonParser.parseString("""{"score": 75}"""))
            }
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            assertTrue(AppTests.shown(activity) is TabFragment)
            AppTests.idleUntil { activity.findViewById<View>(R.id.alert_card_text)?.isShown == true && activity.findViewById<View>(R.id.eco_score_enable_card)?.isShown == true }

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
