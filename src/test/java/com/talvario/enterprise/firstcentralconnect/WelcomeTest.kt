package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.talvario.drivewell.app.LoginRequestPinFragment
import com.talvario.drivewell.widgets.input_phone_number.CountryPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The welcome screen shows only its two buttons and leads to the PIN request by SMS (the flavour's screen, whose number is checked again for a country picked) or by e-mail (the shell's). */
@RunWith(AppHostRunner::class)
class WelcomeTest {
    @Test
    fun welcomeLeadsToThePinRequestBySmsOrEmail() {
        val activity = AppTests.startMain()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.register).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.login).visibility)
        activity.findViewById<View>(R.id.login_request_id).performClick()
        AppTests.idleUntil { AppTests.shown(activity) is FirstCentralConnectLoginRequestPinFragment }
        // Continue stays disabled while the terms box is unticked, whatever is typed.
        val number = (AppTests.shown(activity) as FirstCentralConnectLoginRequestPinFragment).getIdEditText()
        val terms = activity.findViewById<View>(R.id.check_accept_tos)
        val button = activity.findViewById<View>(R.id.standard_button_layout)
        number.setText("7700900123")
        assertFalse(button.isEnabled)
        terms.performClick()
        assertTrue(button.isEnabled)
        // A country picked for which the number is not possible disables Continue.
        number.setText("07700 900 124")
        assertTrue(button.isEnabled)
        (number.parent as ViewGroup).getChildAt(1).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(CountryPickerActivity::class.java, pick.intent).setup().get()
        val countries = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        val us = (0 until countries.count).first { countries.getItemAtPosition(it) == "United States +1" }
        countries.performItemClick(countries.getChildAt(0), us, 0)
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppTests.idleUntil { !button.isEnabled }
        terms.performClick()
        number.setText("7700900124")
        assertFalse(button.isEnabled)

        activity.onBackPressedDispatcher.onBackPressed()
        AppTests.idleUntil { AppTests.shown(activity) is WelcomeFragment }
        activity.findViewById<View>(R.id.login_request_email).performClick()
        AppTests.idleUntil { AppTests.shown(activity)?.javaClass == LoginRequestPinFragment::class.java }
        assertNotNull(activity.findViewById(R.id.login_email_edit_text))
    }
}
