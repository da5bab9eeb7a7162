package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.features.userConsent.ui.presentation.UserConsentFragment
import com.talvario.drivewell.util.DataCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files

/**
 * J8, J22: with consents on in the server's settings (fetched at sign-in), a user with unanswered
 * consents is shown the consent screen after signing in; the answers go up and the tabs follow; the
 * profile that the sync brings is the one the screens share.
 */
@RunWith(AppHostRunner::class)
class AfterLoginTest {
    @Test
    fun aSignInWithUnansweredConsentsShowsTheConsentScreenWhoseAnswersGoUp() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = AppTests.backend(dir, AppTests.CONSENTS_ON)
        fun state() = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject
        try {
            val activity = AppTests.startMain()
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            AppTests.idleUntil { AppTests.shown(activity) is UserConsentFragment && AppTests.consentRow(activity, 2) != null }
            assertEquals("DATA_PROCESSING", AppTests.consentRow(activity, 1)!!.findViewById<TextView>(R.id.user_consent_title).text.toString())
            AppTests.consentRow(activity, 1)!!.findViewById<View>(R.id.user_consent_accept).performClick()
            AppTests.consentRow(activity, 2)!!.findViewById<View>(R.id.user_consent_reject).performClick()
            activity.findViewById<View>(R.id.user_consent_continue).performClick()

            AppTests.idleUntil { AppTests.shown(activity) is TabFragment && state()["profile_fields"]?.asJsonArray?.size() == 2 }
            // The consents checked again on the tabs lock the user out no more.
            repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
            assertTrue(AppTests.shown(activity) is TabFragment)
            val fields = state()["profile_fields"].asJsonArray.associate { it.asJsonObject["field_name"].asString to it.asJsonObject["field_value"].asString }
            assertEquals(mapOf("DATA_PROCESSING" to "ACCEPTED", "MARKETING" to "DECLINED"), fields.mapValues { JsonParser.parseString(it.value).asJsonObject["status"].asString })
            assertEquals(1L, DataCache.get().currentProfile.value!!.shortUserId)
        } finally {
            server.stop()
        }
    }
}
