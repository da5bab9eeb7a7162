package com.talvario.enterprise.firstcentralconnect

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.app.WelcomeFragment
import com.talvario.drivewell.features.userConsent.ui.presentation.UserConsentFragment
import com.talvario.sdk.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files

/**
 * On the consent screen that locks a signed-in user out, declining a mandatory consent asks for
 * confirmation before it goes up; the user stays locked out and may sign out, after which Welcome follows as the root;
 * signed in again, the user sees one lockout, and accepting leads to the tabs.
 */
@RunWith(AppHostRunner::class)
class ConsentDeclineTest {
    @Test
    fun aDeclinedMandatoryConsentIsConfirmedAndTheLockoutStays() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = AppTests.backend(dir, AppTests.CONSENTS_ON)
        fun state() = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject
        try {
            val activity = AppTests.startMain()
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            AppTests.idleUntil { AppTests.shown(activity) is UserConsentFragment && AppTests.consentRow(activity, 2) != null }
            val lockout = AppTests.shown(activity)
            AppTests.consentRow(activity, 1)!!.findViewById<View>(R.id.user_consent_reject).performClick()
            AppTests.consentRow(activity, 2)!!.findViewById<View>(R.id.user_consent_accept).performClick()
            activity.findViewById<View>(R.id.user_consent_continue).performClick()

            AppTests.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(activity.getString(R.string.user_consent_mandatory_decline), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
            assertEquals(0, state()["profile_fields"].asJsonArray.size())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            AppTests.idleUntil { state()["profile_fields"]?.asJsonArray?.size() == 2 }
            assertEquals(mapOf("DATA_PROCESSING" to "DECLINED", "MARKETING" to "ACCEPTED"), state()["profile_fields"].asJsonArray.associate {
                it.asJsonObject["field_name"].asString to JsonParser.parseString(it.asJsonObject["field_value"].asString).asJsonObject["status"].asString })
            // Back on the tabs, the consents are checked again: the lockout shows anew.
            AppTests.idleUntil { AppTests.shown(activity).let { it is UserConsentFragment && it !== lockout } && activity.findViewById<View>(R.id.user_consent_sign_out)?.isShown == true }
            activity.findViewById<View>(R.id.user_consent_sign_out).performClick()
            AppTests.idleUntil { AppTests.shown(activity) is WelcomeFragment }
            assertFalse(UserManager.get(activity).isAuthenticated)
            assertEquals(0, activity.supportFragmentManager.backStackEntryCount)

            // Signed in again, the user sees one lockout however many checks the sign-in brings; accepting leads to the tabs.
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            AppTests.idleUntil { AppTests.consentRow(activity, 2) != null }
            repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
            assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
            AppTests.consentRow(activity, 1)!!.findViewById<View>(R.id.user_consent_accept).performClick()
            activity.findViewById<View>(R.id.user_consent_continue).performClick()
            AppTests.idleUntil { AppTests.shown(activity) is TabFragment && activity.supportFragmentManager.backStackEntryCount == 0 }
        } finally {
            server.stop()
        }
    }
}
