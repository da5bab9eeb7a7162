/*
 * Runs the e-mail PIN request against a MockWebServer that answers every request with the status
 * held in answer. Because the lambda captures that var, setting it to 200 later changes all
 * following replies without restarting the server. One address is tried twice: a 500 must show the
 * error summary and keep the button usable, and a 200 must open the PIN entry screen.
 */
package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.widget.EditText
import com.talvario.drivewell.app.LoginRequestPinFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** An e-mail address asks the server for a PIN; a refusal shows the error, a success leads to the PIN screen. */
@RunWith(AppHostRunner::class)
class RequestPinTest {
    @Test
    fun aValidAddressRequestsAPinAndLeadsToThePinScreen() {
        var answer = 500
        val server = AppTests.backend { MockResponse().setResponseCode(answer) }
        try {
            val activity = AppTests.startMain()
            activity.findViewById<View>(R.id.login_request_email).performClick()
            AppTests.idleUntil { AppTests.shown(activity) is LoginRequestPinFragment }
            val address = activity.findViewById<EditText>(R.id.login_email_edit_text)
            val button = activity.findViewById<View>(R.id.standard_button_layout)
            // "driver@" has no domain, so the button stays disabled.
            address.setText("driver@")
            assertFalse(button.isEnabled)
            address.setText("driver@example.com")
            assertTrue(button.isEnabled)

            button.performClick()
            AppTests.idleUntil { activity.findViewById<View>(R.id.error_summary_layout).visibility == View.VISIBLE }
            // After a refusal the button stays enabled, which is what allows the retry below.
            assertTrue(button.isEnabled)

            answer = 200
            button.performClick()
            AppTests.idleUntil { AppTests.shown(activity) is LoginAuthPinFragment }
            // Recorded requests are taken in arrival order until the first to the request_pin
            // path; takeRequest blocks while none is left, so the test hangs if that path was
            // never called.
            val request = generateSequence { server.takeRequest() }.first { it.path == "/mobile/v3/auth/request_pin" }
            assertEquals("local", request.getHeader("X-Cmt-Api-Key"))
            assertTrue(request.body.readUtf8().contains("driver@example.com"))
        } finally {
            server.shutdown()
        }
    }
}
