package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.widget.EditText
import com.talvario.drivewell.app.DashboardFragment
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.cards.DashboardFooterCardManager
import com.talvario.drivewell.features.discount.ui.dashboard.DiscountCardFragment
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.EcoScoreDashboardCard
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.EcoScoreEnablingDashCard
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.FuelSummaryDashboardCard
import com.talvario.drivewell.types.LoginIdentifier
import com.talvario.drivewell.types.MarketingMaterial
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J11: after login the main tabs open on the dashboard, which holds its cards in order, the footer last. */
@RunWith(AppHostRunner::class)
class DashboardTest {
    @Test
    fun theDashboardHoldsItsCards() {
        val server = AppTests.backend { path ->
            if (path == "/mobile/v3/auth/login") MockResponse().setBody("""{"session_id":"s-1","user_id":"u-1","user_profile":{"short_user_id":7}}""")
            else MockResponse().setBody("{}")
        }
        try {
            val activity = AppTests.startMain()
            MarketingMaterialsManager.get(activity).update(listOf(MarketingMaterial("EMISSIONS_SCALE_JSON_STRING", """{"labels":["Poor","Average","Great"]}"""),
                MarketingMaterial("EMISSIONS_SUMMARY_MSGS", """{"labels":["No data","%d%"]}""")))
            activity.showFragment("LoginAuthPinFragment", LoginAuthPinFragment.getBundle("driver@example.com", LoginIdentifier.EMAIL.value))
            AppTests.idleUntil { AppTests.shown(activity) is LoginAuthPinFragment }
            activity.findViewById<EditText>(R.id.login_pin_edit_text).setText("1234")
            activity.findViewById<View>(R.id.standard_button_layout).performClick()
            AppTests.idleUntil { AppTests.shown(activity) is TabFragment }

            val tabs = AppTests.shown(activity) as TabFragment
            AppTests.idleUntil { tabs.childFragmentManager.fragments.any { it is DashboardFragment } }
            val dashboard = tabs.childFragmentManager.fragments.first { it is DashboardFragment }
            AppTests.idleUntil { dashboard.childFragmentManager.fragments.isNotEmpty() }
            val cards = dashboard.childFragmentManager.fragments
            assertTrue(cards.first() is DiscountCardFragment)
            assertTrue(listOf(EcoScoreEnablingDashCard::class, EcoScoreDashboardCard::class, FuelSummaryDashboardCard::class).all { c -> cards.any { c.isInstance(it) } })
            assertTrue(cards.last() is DashboardFooterCardManager)
        } finally {
            server.shutdown()
        }
    }
}
