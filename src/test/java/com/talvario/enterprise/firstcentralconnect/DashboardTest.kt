package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.talvario.drivewell.app.DashboardFragment
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.apptimize.dynamicvariables.DynamicVariableProvider
import com.talvario.enterprise.firstcentralconnect.apptimize.ApptimizeDynamicVariables
import com.talvario.drivewell.cards.DashboardFooterCardManager
import com.talvario.drivewell.features.discount.ui.dashboard.DiscountCardFragment
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.EcoScoreDashboardCard
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.EcoScoreEnablingDashCard
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.FuelSummaryDashboardCard
import com.talvario.drivewell.features.ecoscore.ui.presentation.details.EcoScoreDetailsFragment
import com.talvario.drivewell.features.ecoscore.ui.presentation.vehicle.VehicleClassFragment
import com.talvario.drivewell.features.alertCards.ui.ImproveScoreDashCard
import com.talvario.drivewell.features.alertCards.ui.ImproveScoreFragment
import com.talvario.drivewell.features.alertCards.ui.TipsViewPagerFragment
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendServer

/**
 * After a first login the main tabs open on the dashboard, which holds its cards in order, the footer
 * last (the eco-score card shows the back end's content, fetched at login), the alert card of a low score, and,
 * once a vehicle class is picked, the eco cards whose details show the back end's eco score; the challenge card
 * follows a join.
 */
@RunWith(AppHostRunner::class)
class DashboardTest {
    @Test
    fun theDashboardHoldsItsCards() {
        val dir = Files.createTempDirectory("backend").toFile()
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed["documents"].asJsonObject.add("mobile/v3/driving_score", JsonParser.parseString("""{"score": 77}"""))
        // The server's alerts threshold, which the sign-in fetches, is above the score (the default 70 is below it).
        seed["documents"].asJsonObject.add("mobile/v3/get_sdk_config",
            JsonParser.parseString("""{"mobileui:user_behavior_alerts_config": {"user_score": {"enabled": true, "threshold": 80}}}"""))
        seed["documents"].asJsonObject.add("mobile/v3/ecoscore", JsonParser.parseString(
            """{"carbon_emission": 12.5, "carbon_efficiency": 72, "fuel_efficiency": 31.0, "fuel_savings": -12.5, "month_name": "December"}"""))
        seed["documents"].asJsonObject["mobile/v3/marketing_materials"].asJsonArray.add(JsonParser.parseString("""{"key": "ECOSCORE_UNIT_LKM", "text": "l/100 km"}"""))
        File(dir, "state.json").writeText(seed.toString())
        val server = BackendServer(8480, dir, null)
        // A screen that throws on the main thread fails the test (the looper hands it to this handler).
        var thrown: Throwable? = null
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown = e }
        // The experiment service gives this user the challenges variant (its stand-in keeps every variable's default).
        val variant = DynamicVariableProvider::class.java.getDeclaredField("_value").apply { isAccessible = true }
        variant.set(ApptimizeDynamicVariables.challenges, "challenges")
        try {
            val activity = AppTests.startMain()
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }

            val tabs = AppTests.shown(activity) as TabFragment
            AppTests.idleUntil { tabs.childFragmentManager.fragments.any { it is DashboardFragment } }
            val dashboard = tabs.childFragmentManager.fragments.first { it is DashboardFragment }
            AppTests.idleUntil { dashboard.childFragmentManager.fragments.isNotEmpty() }
            val cards = dashboard.childFragmentManager.fragments
            assertEquals("Dashboard", activity.supportActionBar!!.title)
            assertTrue(cards.first() is DiscountCardFragment)
            assertTrue(listOf(EcoScoreEnablingDashCard::class, EcoScoreDashboardCard::class, FuelSummaryDashboardCard::class).all { c -> cards.any { c.isInstance(it) } })
            assertTrue(cards.last() is DashboardFooterCardManager)

            // A score below the server's alerts threshold shows the improve-score card, which leads to its tips.
            val card = cards.first { it is ImproveScoreDashCard }.requireView()
            AppTests.idleUntil { card.visibility == View.VISIBLE }
            card.performClick()
            AppTests.idleUntil { AppTests.shown(activity) is ImproveScoreFragment }
            assertTrue(activity.findViewById<TextView>(R.id.description).text.startsWith("Your score is below 80."))
            activity.findViewById<View>(R.id.button2).performClick()
            AppTests.idleUntil { AppTests.shown(activity) is TipsViewPagerFragment }
            assertEquals(3, activity.findViewById<RecyclerView>(R.id.feature_list).adapter!!.itemCount)
            // Back through the improve-score screen to the dashboard throws nothing.
            repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); AppTests.idleUntil { true } }
            AppTests.idleUntil { AppTests.shown(activity) is TabFragment }
            repeat(40) { AppTests.idleUntil { true }; Thread.sleep(25) }
            assertEquals(null, thrown)
            assertEquals("Dashboard", activity.supportActionBar!!.title)
            AppTests.idleUntil { activity.findViewById<View>(R.id.eco_score_enable_card)?.isShown == true }

            // With a vehicle class picked, each eco card's "View details ›" opens the details with the server's values, the fuel card's as it shows them.
            activity.findViewById<View>(R.id.eco_score_enable_card).performClick()
            AppTests.idleUntil { AppTests.shown(activity) is VehicleClassFragment }
            AppTests.idleUntil { activity.findViewById<RecyclerView>(R.id.feature_list).findViewHolderForAdapterPosition(0) != null }
            activity.findViewById<RecyclerView>(R.id.feature_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            for ((card, rows) in listOf(R.id.eco_score_dashboard_card_parent to listOf("12.50 Kg CO2", "Eco efficiency: 72"),
                    R.id.fuel_summary_dashboard_parent to listOf("12.50 Kg CO2", "Eco efficiency: 72", "Fuel saved: -£12.50", "Fuel efficiency: 31.0 l/100 km"))) {
                AppTests.idleUntil { AppTests.shown(activity) is TabFragment && activity.findViewById<View>(card)?.isShown == true }
                activity.findViewById<View>(card).performClick()
                AppTests.idleUntil { AppTests.shown(activity) is EcoScoreDetailsFragment }
                val list = activity.findViewById<RecyclerView>(R.id.feature_list)
                AppTests.idleUntil { list.adapter?.itemCount == rows.size && list.findViewHolderForAdapterPosition(rows.size - 1) != null }
                assertEquals(rows, rows.indices.map { (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() })
                assertEquals("December", activity.findViewById<TextView>(R.id.feature_title).text.toString())
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // The invitation opens its challenge; joined there, Back shows the joined challenge on the card.
            AppTests.idleUntil { AppTests.shown(activity) is TabFragment && activity.findViewById<View>(R.id.message_content)?.isShown == true }
            activity.findViewById<View>(R.id.message_content).performClick()
            AppTests.idleUntil { activity.findViewById<View>(R.id.joinButton)?.isShown == true }
            activity.findViewById<View>(R.id.joinButton).performClick()
            AppTests.idleUntil { File(dir, "state.json").readText().contains("participants") }
            activity.onBackPressedDispatcher.onBackPressed()
            AppTests.idleUntil { AppTests.shown(activity) is TabFragment && activity.findViewById<View>(R.id.card_title)?.isShown == true }
            assertFalse(activity.findViewById<View>(R.id.message_content).isShown)
        } finally {
            variant.set(ApptimizeDynamicVariables.challenges, "")
            server.stop()
        }
    }
}
