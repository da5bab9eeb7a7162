package com.talvario.enterprise.firstcentralconnect

import android.view.View
import com.talvario.drivewell.app.LoginRequestPinFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/** J4: the welcome screen leads to the PIN request by SMS (the flavour's screen) or by e-mail (the shell's). */
@RunWith(AppHostRunner::class)
class WelcomeTest {
    @Test
    fun welcomeLeadsToThePinRequestBySmsOrEmail() {
        val activity = AppTests.startMain()
        activity.findViewById<View>(R.id.login_request_id).performClick()
        AppTests.idleUntil { AppTests.shown(activity) is FirstCentralConnectLoginRequestPinFragment }
        assertNotNull(activity.findViewById(R.id.input_phone_number))

        activity.onBackPressedDispatcher.onBackPressed()
        AppTests.idleUntil { AppTests.shown(activity) is WelcomeFragment }
        activity.findViewById<View>(R.id.login_request_email).performClick()
        AppTests.idleUntil { AppTests.shown(activity)?.javaClass == LoginRequestPinFragment::class.java }
        assertNotNull(activity.findViewById(R.id.login_email_edit_text))
    }
}
