package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.widget.EditText
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.types.MarketingMaterial
import com.talvario.drivewell.types.LoginIdentifier
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J6: the PIN logs the user in and the main tabs follow; a refused PIN shows the error and stays. */
@RunWith(AppHostRunner::class)
class LoginTest {
    @Test
    fun thePinLogsInAndTheTabsFollow() {
        var pinAccepted = false
        val server = AppTests.backend { path ->
            when {
                path != "/mobile/v3/auth/login" -> MockResponse().setBody("{}")
                pinAccepted -> MockResponse().setBody("""{"session_id":"s-1","user_id":"u-1","user_profile":{"short_user_id":7}}""")
                else -> MockResponse().setResponseCode(401)
            }
        }
        try {
            val activity = AppTests.startMain()
            // The back end's content from an earlier refresh: the eco-score card's scale labels.
            MarketingMaterialsManager.get(activity).update(listOf(MarketingMaterial("EMISSIONS_SCALE_JSON_STRING", """{"labels":["Poor","Average","Great"]}""")))
            activity.showFragment("LoginAuthPinFragment", LoginAuthPinFragment.getBundle("447700900123", LoginIdentifier.SMS.value))
            AppTests.idleUntil { AppTests.shown(activity) is LoginAuthPinFragment }
            val pin = activity.findViewById<EditText>(R.id.login_pin_edit_text)
            val button = activity.findViewById<View>(R.id.standard_button_layout)
            assertFalse(button.isEnabled)
            pin.setText("1234")
            button.performClick()
            AppTests.idleUntil { activity.findViewById<View>(R.id.error_summary_layout).visibility == View.VISIBLE }

            pinAccepted = true
            button.performClick()
            AppTests.idleUntil { AppTests.shown(activity) is TabFragment }
            val login = generateSequence { server.takeRequest() }.filter { it.path == "/mobile/v3/auth/login" }.drop(1).first()
            val body = login.body.readUtf8()
            assertTrue(body.contains("447700900123") && body.contains("1234"))
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tabLayout).visibility)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.appBarLayout).visibility)
        } finally {
            server.shutdown()
        }
    }
}
