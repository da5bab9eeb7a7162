package com.talvario.enterprise.firstcentralconnect

import android.os.Bundle
import android.view.View
import androidx.work.WorkManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.app.WelcomeFragment
import com.talvario.drivewell.features.trends.ui.TrendsFragment
import com.talvario.sdk.ConfigFetchWorker
import com.talvario.sdk.UserManager
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/**
 * A sign-in whose wait ends while the app is in the background brings the tabs as the root once the app is
 * reopened; a signed-in user's screens come back when the activity is rebuilt, but where the user was signed out while
 * the app was away, the rebuilt activity shows Welcome as its root, and where a sign-in from there ended while it was
 * away, the tabs with their bars.
 */
@RunWith(AppHostRunner::class)
class AwayTest {
    @Test
    fun aSignInOrSignOutWhileAwayMeetsTheScreens() {
        val dir = Files.createTempDirectory("backend").toFile()
        var server = BackendServer(8480, dir, File("stubs/backend/seed.json"))
        try {
            val controller = Robolectric.buildActivity(DwApp::class.java).setup()
            val activity = controller.get()
            // The sign-ins' configuration fetches (one each) that have ended.
            fun signInFetches() = WorkManager.getInstance(activity).getWorkInfosByTag(ConfigFetchWorker::class.java.name).get()
                .count { it.periodicityInfo == null && it.state.isFinished }
            AppTests.online(activity)
            // Continue with the issued PIN, then Home while the sign-in waits for its content and configuration.
            AppTests.enterPin(activity) { AppTests.issuedPin(dir) }
            controller.pause().saveInstanceState(Bundle()).stop()
            // The wait ends in the background (the sign-in's configuration fetched): nothing thrown, no PIN error.
            AppTests.idleUntil { signInFetches() >= 1 }
            repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.error_summary_layout).visibility)
            // Reopened, the tabs are the root at once.
            controller.restart().resume()
            ShadowLooper.idleMainLooper()
            assertTrue(AppTests.shown(activity) is TabFragment)
            assertEquals(0, activity.supportFragmentManager.backStackEntryCount)

            // Rebuilt while signed in, Trends over the tabs comes back as it was.
            AppTests.moreRow(activity, R.string.main_tab_card_trends).performClick()
            AppTests.idleUntil { AppTests.shown(activity) is TrendsFragment }
            controller.recreate()
            assertTrue(AppTests.shown(controller.get()) is TrendsFragment)

            // Home, a push's report refused (the session dropped) while the activity is gone: the user is signed out.
            val saved = Bundle()
            controller.pause().saveInstanceState(saved).stop().destroy()
            server = AppTests.dropSession(server, dir)
            Robolectric.buildService(FirstCentralConnectPushMessageIntentService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("app@push").addData("message", "Hello").build())
            AppTests.idleUntil { !UserManager.get(activity).isAuthenticated }
            // Rebuilt from its saved state, the activity shows Welcome as its root.
            val again = Robolectric.buildActivity(DwApp::class.java).setup(saved)
            assertTrue(AppTests.shown(again.get()) is WelcomeFragment)
            assertEquals(0, again.get().supportFragmentManager.backStackEntryCount)
            // Continue with the issued PIN there, then Home; the sign-in ends in the background, and the activity, gone
            // meanwhile, is rebuilt from the state saved at Home: the tabs are its root, and Back leaves the app.
            AppTests.enterPin(again.get()) { AppTests.issuedPin(dir) }
            val saved2 = Bundle()
            again.pause().saveInstanceState(saved2).stop()
            AppTests.idleUntil { signInFetches() == 2 }
            assertTrue(UserManager.get(activity).isAuthenticated)
            again.destroy()
            val rebuilt = Robolectric.buildActivity(DwApp::class.java).setup(saved2).get()
            assertTrue(AppTests.shown(rebuilt) is TabFragment)
            assertEquals("Dashboard", rebuilt.supportActionBar!!.title)
            assertEquals(0, rebuilt.supportFragmentManager.backStackEntryCount)
            // With the tab bar and the app bar: a tap on More selects it, and one on Dashboard brings it back.
            val tabBar = rebuilt.findViewById<TabLayout>(R.id.tabLayout)
            assertTrue("tab bar shown", tabBar.isShown)
            assertTrue("app bar shown", rebuilt.findViewById<View>(R.id.appBarLayout).isShown)
            AppTests.openMore(rebuilt)
            assertEquals(tabBar.tabCount - 1, tabBar.selectedTabPosition)
            assertEquals(rebuilt.getString(R.string.more), rebuilt.supportActionBar!!.title)
            tabBar.getTabAt(0)!!.view.performClick()
            AppTests.idleUntil { rebuilt.findViewById<View>(R.id.listView) == null }
            assertEquals("Dashboard", rebuilt.supportActionBar!!.title)
            rebuilt.onBackPressedDispatcher.onBackPressed()
            assertTrue(rebuilt.isFinishing)
        } finally {
            server.stop()
        }
    }
}
