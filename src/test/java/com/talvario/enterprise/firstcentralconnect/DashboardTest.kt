package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvario.drivewell.app.DashboardFragment
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.cards.DashboardFooterCardManager
import com.talvario.drivewell.features.discount.ui.dashboard.DiscountCardFragment
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.EcoScoreDashboardCard
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.EcoScoreEnablingDashCard
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.FuelSummaryDashboardCard
import com.talvario.drivewell.features.alertCards.ui.ImproveScoreDashCard
import com.talvario.drivewell.features.alertCards.ui.ImproveScoreFragment
import com.talvario.drivewell.features.alertCards.ui.TipsViewPagerFragment
import com.talvario.drivewell.types.MarketingMaterial
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J11, J20: after login the main tabs open on the dashboard, which holds its cards in order, the footer last, and the alert card of a low score. */
@RunWith(AppHostRunner::class)
class DashboardTest {
    @Test
    fun theDashboardHoldsItsCards() {
        val server = AppTests.backend { path ->
            if (path == "/mobile/v3/auth/login") MockResponse().setBody("""{"session_id":"s-1","user_id":"u-1","user_profile":{"short_user_id":7}}""")
            else if (path == "/mobile/v3/driving_score") MockResponse().setBody("""{"score": 52}""")
            else MockResponse().setBody("{}")
        }
        try {
            val activity = AppTests.startMain()
            MarketingMaterialsManager.get(activity).update(listOf(MarketingMaterial("EMISSIONS_SCALE_JSON_STRING", """{"labels":["Poor","Average","Great"]}"""),
                MarketingMaterial("EMISSIONS_SUMMARY_MSGS", """{"labels":["No data","%d%"]}""")))
            AppTests.logIn(activity) { "1234" }

            val tabs = AppTests.shown(activity) as TabFragment
            AppTests.idleUntil { tabs.childFragmentManager.fragments.any { it is DashboardFragment } }
            val dashboard = tabs.childFragmentManager.fragments.first { it is DashboardFragment }
            AppTests.idleUntil { dashboard.childFragmentManager.fragments.isNotEmpty() }
            val cards = dashboard.childFragmentManager.fragments
            assertTrue(cards.first() is DiscountCardFragment)
            assertTrue(listOf(EcoScoreEnablingDashCard::class, EcoScoreDashboardCard::class, FuelSummaryDashboardCard::class).all { c -> cards.any { c.isInstance(it) } })
            assertTrue(cards.last() is DashboardFooterCardManager)

            // J20: a score below the alerts threshold (70 by default) shows the improve-score card, which leads to its tips.
            val card = cards.first { it is ImproveScoreDashCard }.requireView()
            AppTests.idleUntil { card.visibility == View.VISIBLE }
            card.performClick()
            AppTests.idleUntil { AppTests.shown(activity) is ImproveScoreFragment }
            assertTrue(activity.findViewById<TextView>(R.id.description).text.startsWith("Your score is below 70."))
            activity.findViewById<View>(R.id.button2).performClick()
            AppTests.idleUntil { AppTests.shown(activity) is TipsViewPagerFragment }
            assertEquals(3, activity.findViewById<RecyclerView>(R.id.feature_list).adapter!!.itemCount)
        } finally {
            server.shutdown()
        }
    }
}
