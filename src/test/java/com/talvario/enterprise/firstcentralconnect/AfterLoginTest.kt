package com.talvario.enterprise.firstcentralconnect

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonParser
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.cards.DashboardCardManager
import com.talvario.drivewell.features.alertCards.ui.ImproveScoreDashCard
import com.talvario.drivewell.features.discount.ui.details.AboutDiscountFragment
import com.talvario.drivewell.features.userConsent.ui.presentation.UserConsentFragment
import com.talvario.drivewell.util.DataCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files

/**
 * With consents on in the server's settings (fetched at sign-in), a user with unanswered
 * consents is shown the consent screen after signing in; the answers go up and the tabs follow; the
 * profile that the sync brings is the one the screens share. The user's score is below the alerts threshold, so the
 * Dashboard under the consent screen, rebuilt there by a turn of the phone, shows the improve-score card.
 */
@RunWith(AppHostRunner::class)
class AfterLoginTest {
    @Test
    fun aSignInWithUnansweredConsentsShowsTheConsentScreenWhoseAnswersGoUp() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = AppTests.backend(dir, AppTests.CONSENTS_ON) {
            this["documents"].asJsonObject.add("mobile/v3/driving_score", JsonParser.parseString("""{"score": 50}"""))
        }
        fun state() = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject
        // A screen that throws on the main thread fails the test (the looper hands it to this handler).
        var thrown: Throwable? = null
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown = e }
        try {
            val controller = Robolectric.buildActivity(DwApp::class.java).setup()
            AppTests.logIn(controller.get()) { AppTests.issuedPin(dir) }
            AppTests.idleUntil { AppTests.shown(controller.get()) is UserConsentFragment }
            // The phone turned while the consent screen shows over the tabs: they are rebuilt under it.
            val activity = controller.recreate().get()
            AppTests.idleUntil { AppTests.shown(activity) is UserConsentFragment && AppTests.consentRow(activity, 2) != null }
            assertEquals("DATA_PROCESSING", AppTests.consentRow(activity, 1)!!.findViewById<TextView>(R.id.user_consent_title).text.toString())
            AppTests.consentRow(activity, 1)!!.findViewById<View>(R.id.user_consent_accept).performClick()
            AppTests.consentRow(activity, 2)!!.findViewById<View>(R.id.user_consent_reject).performClick()
            activity.findViewById<View>(R.id.user_consent_continue).performClick()

            AppTests.idleUntil { AppTests.shown(activity) is TabFragment && state()["profile_fields"]?.asJsonArray?.size() == 2 }
            // The consents checked again on the tabs lock the user out no more.
            repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
            assertTrue(AppTests.shown(activity) is TabFragment)
            assertEquals(null, thrown)
            // Each card is on the Dashboard once, also after a Back from About your discount, which makes none (the tab keeps its screen).
            fun cards() = AppTests.tabScreen(activity)!!.childFragmentManager.fragments
            AppTests.idleUntil { cards().any { it is ImproveScoreDashCard && it.view?.visibility == View.VISIBLE } }
            val kinds = cards().map { it.javaClass }
            assertEquals(kinds.distinct(), kinds)
            activity.findViewById<View>(R.id.discount_container).performClick()
            AppTests.idleUntil { AppTests.shown(activity) is AboutDiscountFragment }
            var made = 0
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) { if (f is DashboardCardManager) made++ }
            }, true)
            activity.onBackPressedDispatcher.onBackPressed()
            AppTests.idleUntil { AppTests.shown(activity) is TabFragment && cards().isNotEmpty() }
            repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
            assertEquals(kinds, cards().map { it.javaClass })
            assertEquals(0, made)
            assertEquals(null, thrown)
            val fields = state()["profile_fields"].asJsonArray.associate { it.asJsonObject["field_name"].asString to it.asJsonObject["field_value"].asString }
            assertEquals(mapOf("DATA_PROCESSING" to "ACCEPTED", "MARKETING" to "DECLINED"), fields.mapValues { JsonParser.parseString(it.value).asJsonObject["status"].asString })
            assertEquals(1L, DataCache.get().currentProfile.value!!.shortUserId)
        } finally {
            server.stop()
        }
    }
}
