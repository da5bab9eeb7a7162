package com.talvario.enterprise.firstcentralconnect

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.talvario.drivewell.app.MoreFragment
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.features.alertCards.ui.TagFixDetailsFragment
import com.talvario.drivewell.features.alertCards.ui.TagNotFixedFragment
import com.talvario.drivewell.features.userConsent.ui.presentation.UserConsentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files

/**
 * A consent-refresh push's notification, tapped, opens the consent screen with the user's answers; a tag push's
 * opens the tag screen, from whose fix details Done returns to the tabs on the dashboard; one naming a tab's screen opens
 * the tabs with that tab selected.
 */
@RunWith(AppHostRunner::class)
class ConsentRefreshPushTest {
    @Test
    fun aTappedConsentRefreshNotificationOpensTheConsentScreen() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = AppTests.backend(dir, AppTests.CONSENTS_ON, AppTests.ANSWERED)
        try {
            val login = AppTests.startMain()
            AppTests.logIn(login) { AppTests.issuedPin(dir) }
            val activity = openedPush(login, "CONSENT_REFRESH", "Please review your consents")

            AppTests.idleUntil { AppTests.shown(activity) is UserConsentFragment && AppTests.consentRow(activity, 2) != null }
            assertTrue(AppTests.consentRow(activity, 1)!!.findViewById<RadioButton>(R.id.user_consent_accept).isChecked)

            // A tag push's notification opens the tag screen; the fix details' Done returns to the tabs on the dashboard.
            val tag = openedPush(login, "TagNotFixedFragment", "Your tag needs fixing")
            AppTests.idleUntil { AppTests.shown(tag) is TagNotFixedFragment }
            tag.findViewById<View>(R.id.button1).performClick()
            AppTests.idleUntil { AppTests.shown(tag) is TagFixDetailsFragment }
            tag.findViewById<View>(R.id.button1).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppTests.idleUntil { AppTests.shown(tag) is TabFragment }
            val tabs = tag.findViewById<TabLayout>(R.id.tabLayout)
            assertEquals("DashboardFragment", tabs.getTabAt(tabs.selectedTabPosition)!!.tag)
            tag.onBackPressedDispatcher.onBackPressed()
            assertTrue(tag.isFinishing)

            // A push naming a tab's screen opens the tabs with that tab selected, nothing over them.
            val more = openedPush(login, "MoreFragment", "See more")
            AppTests.idleUntil { AppTests.tabScreen(more) is MoreFragment }
            val moreTabs = more.findViewById<TabLayout>(R.id.tabLayout)
            assertEquals("MoreFragment", moreTabs.getTabAt(moreTabs.selectedTabPosition)!!.tag)
            assertEquals(0, more.supportFragmentManager.backStackEntryCount)
            more.onBackPressedDispatcher.onBackPressed()
            assertTrue(more.isFinishing)
        } finally {
            server.stop()
        }
    }

    /** A push naming [target] delivered through the app's push service; its notification tapped opens the app. */
    private fun openedPush(context: Context, target: String, text: String): DwApp {
        Robolectric.buildService(FirstCentralConnectPushMessageIntentService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@push").addData("target_view", target).addData("custom_text", text).build())
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.last()
        return Robolectric.buildActivity(DwApp::class.java, shadowOf(notification.contentIntent).savedIntents.last()).setup().get()
    }
}
