package com.talvario.enterprise.firstcentralconnect

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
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
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The flavour's More tab opens the policy row as a web link and each other row as its screen, with no tab bar over it, from which Back returns to More; Trends shows the user's scores. */
@RunWith(AppHostRunner::class)
class MoreTest {
    @Test
    fun thePolicyRowOpensTheWebLinkAndEachOtherRowItsScreen() {
        val dir = Files.createTempDirectory("backend").toFile()
        // The first user's (id 1) daily scores of the last days, braking before overall.
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        fun days(vararg scores: Int) = scores.mapIndexed { i, score -> """{"score": $score, "date": "${Instant.now().minus(scores.size - i.toLong(), ChronoUnit.DAYS)}"}""" }
        seed.add("users", JsonParser.parseString("""{"1": {"score_history": [{"handle": "BRAKING", "data": ${days(70, 75)}},
            {"handle": "OVERALL", "data": ${days(80, 82, 85)}}]}}"""))
        File(dir, "state.json").writeText(seed.toString())
        val server = BackendServer(8480, dir, null)
        try {
            val activity = AppTests.startMain()
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }

            AppTests.moreRow(activity, R.string.main_tab_card_manage_policy).performClick()
            val link = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertTrue(link.dataString!!.startsWith("https://my.insurer.example/"))

            for ((text, screen) in listOf(R.string.main_tab_card_crash to CrashAssistFragment::class, R.string.main_tab_card_trends to TrendsFragment::class,
                    R.string.main_tab_card_streaks to StreaksFragment::class, R.string.main_tab_card_settings to SettingsFragment::class,
                    R.string.main_tab_card_help to FirstCentralConnectHelpFragment::class)) {
                AppTests.moreRow(activity, text).performClick()
                AppTests.idleUntil { screen.isInstance(AppTests.shown(activity)) }
                // A screen over the tabs (crash assist too: it is off here, so not a tab) shows no tab bar or app bar.
                assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.tabLayout, R.id.appBarLayout).map { activity.findViewById<View>(it).visibility })
                if (screen == TrendsFragment::class) {
                    // Trends shows the server's scores, overall first.
                    val list = activity.findViewById<RecyclerView>(R.id.feature_list)
                    AppTests.idleUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
                    assertEquals(listOf("OVERALL: 80, 82, 85", "BRAKING: 70, 75"), (0..1).map { (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() })
                }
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
