/*
 * Signs in against a stub back end whose settings turn the consent row on and whose consents are
 * already answered. It then opens Settings from More, taps the consent row and checks that the
 * consent screen shows the stored answer.
 */
package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.widget.RadioButton
import com.talvario.drivewell.app.SettingsFragment
import com.talvario.drivewell.features.userConsent.ui.presentation.UserConsentFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.nio.file.Files

/** With the Settings consent row on in the server's settings, the row opens the user's consents. */
@RunWith(AppHostRunner::class)
class ConsentSettingsTest {
    @Test
    fun theSettingsRowOpensTheConsentScreen() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = AppTests.backend(dir, AppTests.CONSENTS_ON, AppTests.ANSWERED)
        try {
            val activity = AppTests.startMain()
            AppTests.logIn(activity) { AppTests.issuedPin(dir) }
            AppTests.moreRow(activity, R.string.main_tab_card_settings).performClick()
            // The row is shown only when the consent setting is on, so this wait also checks that
            // the setting reached the app.
            AppTests.idleUntil { AppTests.shown(activity) is SettingsFragment && activity.findViewById<View>(R.id.settings_consents).isShown }
            activity.findViewById<View>(R.id.settings_consents).performClick()

            AppTests.idleUntil { AppTests.shown(activity) is UserConsentFragment && AppTests.consentRow(activity, 2) != null }
            // Row 2's reject button being checked shows that the screen loaded the stored answer
            // rather than starting blank.
            assertTrue(AppTests.consentRow(activity, 2)!!.findViewById<RadioButton>(R.id.user_consent_reject).isChecked)
        } finally {
            server.stop()
        }
    }
}
