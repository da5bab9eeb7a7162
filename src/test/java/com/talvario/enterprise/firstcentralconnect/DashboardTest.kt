package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import com.talvario.drivewell.app.DashboardFragment
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.cards.DashboardFooterCardManager
import com.talvario.drivewell.features.discount.ui.dashboard.DiscountCardFragment
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.EcoScoreDashboardCard
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.EcoScoreEnablingDashCard
import com.talvario.drivewell.features.ecoscore.ui.presentation.dashboard.FuelSummaryDashboardCard
import com.talvario.drivewell.types.LoginIdentifier
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendServer

/**
 * J11: after a first login the main tabs open on the dashboard, which holds its cards in order, the footer
 * last (the eco-score card shows the back end's content, fetched at login).
 */
@RunWith(AppHostRunner::class)
class DashboardTest {
    @Test
    fun theDashboardHoldsItsCards() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = BackendServer(8480, dir, File("stubs/backend/seed.json"))
        try {
            val activity = AppTests.startMain()
            runBlocking { CmtCore.authenticationManager.requestPin(UserIdentifier.Email("driver@example.com")) }
            activity.showFragment("LoginAuthPinFragment", LoginAuthPinFragment.getBundle("driver@example.com", LoginIdentifier.EMAIL.value))
            AppTests.idleUntil { AppTests.shown(activity) is LoginAuthPinFragment }
            activity.findViewById<EditText>(R.id.login_pin_edit_text).setText(
                JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject["pins"].asJsonObject["email:driver@example.com"].asString)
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
            server.stop()
        }
    }
}
