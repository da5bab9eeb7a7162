/*
 * Starts the main activity, opens the help screen by name and checks that tapping the
 * email-and-chat link starts a view intent for the help URL while the phone number stays gone.
 */
package com.talvario.enterprise.firstcentralconnect

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The help link opens the help site; phone support stays hidden while compatibility is off. */
@RunWith(AppHostRunner::class)
class HelpTest {
    @Test
    fun theHelpLinkOpensTheHelpSite() {
        val activity = AppTests.startMain()
        activity.showFragment("HelpFragment")
        // The screen change is not instant, so the test waits until the help fragment is the one
        // shown.
        AppTests.idleUntil { AppTests.shown(activity) is FirstCentralConnectHelpFragment }
        activity.findViewById<View>(R.id.link_email_and_chat).performClick()
        // Robolectric records the intent the click started instead of launching it.
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(activity.getString(R.string.help_link_url), link.dataString)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.phone_number).visibility)
    }
}
