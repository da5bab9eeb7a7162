package com.talvario.enterprise.firstcentralconnect

import android.content.Intent
import android.view.View
import com.talvario.drivewell.common.util.getMainActivityAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

/** The launcher activity shows the flavour's screens in place of the shell's, with no app bar before login. */
@RunWith(AppHostRunner::class)
class MainActivityTest {
    @Test
    fun theMainActivityHostsTheFlavoursScreens() {
        val activity = AppTests.startMain()
        assertTrue(AppTests.shown(activity) is WelcomeFragment)
        // The welcome screen's appearance reaches the analytics provider through the application.
        AppTests.idleUntil { ShadowLog.getLogsForTag("SegmentAnalyticsProvider").any { "screen=welcome_screen, action=screen_appear" in it.msg } }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.appBarLayout).visibility)

        assertTrue(activity.getNewOverrideFragment("HelpFragment") is FirstCentralConnectHelpFragment)
        assertTrue(activity.getNewOverrideFragment("MoreFragment") is FirstCentralConnectMoreFragment)
        assertTrue(activity.getNewOverrideFragment("LoginAuthPinFragment") is LoginAuthPinFragment)
        assertTrue(activity.getNotificationHelper(activity) is FirstCentralConnectNotificationHelper)
        // The main activity's own action, which the notifications and the crash flow start it by.
        assertEquals(DwApp::class.java.name, activity.packageManager.resolveActivity(Intent(activity.getMainActivityAction()), 0)!!.activityInfo.name)
    }
}
