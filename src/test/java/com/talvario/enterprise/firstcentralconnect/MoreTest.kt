package com.talvario.enterprise.firstcentralconnect

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.talvario.drivewell.app.CrashAssistFragment
import com.talvario.drivewell.app.SettingsFragment
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.features.streaks.ui.details.StreaksFragment
import com.talvario.drivewell.features.trends.ui.TrendsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files

/** J9, J21: the flavour's More tab opens the policy row as a web link and each other row as its screen, from which Back returns to More. */
@RunWith(AppHostRunner::class)
class MoreTest {
    @Test
    fun thePolicyRowOpensTheWebLinkAndEachOtherRowItsScreen() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = BackendServer(8480, dir, File("stubs/backend/seed.json"))
        try {
            val activity = AppTests.startMain()
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            fun row(text: Int): View {
                val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
                tabs.getTabAt(tabs.tabCount - 1)!!.view.performClick()
                AppTests.idleUntil { activity.findViewById<ListView>(R.id.listView)?.adapter != null }
                val list = activity.findViewById<ListView>(R.id.listView)
                return (0 until list.adapter.count - list.footerViewsCount).map { list.adapter.getView(it, null, list) }
                    .first { it.findViewById<TextView>(R.id.tv_more_option).text == activity.getString(text) }
            }

            row(R.string.main_tab_card_manage_policy).performClick()
            val link = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertTrue(link.dataString!!.startsWith("https://my.insurer.example/"))

            for ((text, screen) in listOf(R.string.main_tab_card_crash to CrashAssistFragment::class, R.string.main_tab_card_trends to TrendsFragment::class,
                    R.string.main_tab_card_streaks to StreaksFragment::class, R.string.main_tab_card_settings to SettingsFragment::class,
                    R.string.main_tab_card_help to FirstCentralConnectHelpFragment::class)) {
                row(text).performClick()
                AppTests.idleUntil { screen.isInstance(AppTests.shown(activity)) }
                activity.onBackPressedDispatcher.onBackPressed()
                // Back returns to the More tab.
                AppTests.idleUntil { AppTests.shown(activity) is TabFragment }
                activity.findViewById<TabLayout>(R.id.tabLayout).let { assertEquals(it.tabCount - 1, it.selectedTabPosition) }
            }
        } finally {
            server.stop()
        }
    }
}
