/*
 * Opens the registration screen by name and sets the zip and terms views directly, checking after
 * each change that the continue button is enabled only when both conditions hold. Its click must
 * reach the PIN request screen and leave the typed zip in the cached profile.
 */
package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.talvario.drivewell.app.LoginRequestPinFragment
import com.talvario.drivewell.app.RegistrationFragment
import com.talvario.drivewell.util.DataCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A zip code of the configured length and the accepted terms let the user go on to log in with the zip in the profile. */
@RunWith(AppHostRunner::class)
class RegistrationTest {
    @Test
    fun aFullZipAndTheAcceptedTermsLeadToTheLogin() {
        val activity = AppTests.startMain()
        activity.showFragment("RegistrationFragment")
        AppTests.idleUntil { AppTests.shown(activity) is RegistrationFragment }
        val zip = activity.findViewById<EditText>(R.id.zip_code_edit_text)
        val terms = activity.findViewById<CheckBox>(R.id.tos_accept_check)
        val button = activity.findViewById<View>(R.id.standard_button_layout)

        zip.setText("1234")
        terms.isChecked = true
        assertFalse(button.isEnabled)
        zip.setText("12345")
        assertTrue(button.isEnabled)
        // Unticking disables the button again even with a full zip, so both conditions are needed.
        terms.isChecked = false
        assertFalse(button.isEnabled)
        terms.isChecked = true

        button.performClick()
        AppTests.idleUntil { AppTests.shown(activity) is LoginRequestPinFragment }
        assertEquals("12345", DataCache.get().currentProfile.value!!.zip)
    }
}
