package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import com.talvario.drivewell.app.TabFragment
import com.google.android.material.tabs.TabLayout
import com.talvario.sdk.SdkComponentImpl
import java.io.File
import java.nio.file.Files
import com.talvario.drivewell.features.account.data.service.AuthenticationManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import api.SdkConfiguration
import org.junit.runner.RunWith
import stubs.backend.BackendServer

/**
 * The PIN logs the user in and the main tabs follow, as the root that Back leaves; a refused PIN shows the error and stays.
 * The sign-in sends the device's settings to the back end.
 * The sign-in fetches the SDK's settings, which take effect in the running app.
 * The back end is the replacement the README starts, on the port of the app's server_endpoint.
 */
@RunWith(AppHostRunner::class)
class LoginTest {
    @Test
    fun thePinLogsInAndTheTabsFollow() {
        val dir = Files.createTempDirectory("backend").toFile()
        // The back end's SDK settings switch crash assist, the phone's trip recording and the engine's infractions on.
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed["documents"].asJsonObject.add("mobile/v3/get_sdk_config",
            JsonParser.parseString("""{"enable_phone_telematics_logging": true, "b_infraction_enabled": true, "mobileui:crash_assist_config": {"enabled": true}}"""))
        File(dir, "state.json").writeText(seed.toString())
        val server = BackendServer(8480, dir, null)
        try {
            val activity = AppTests.startMain()
            activity.findViewById<View>(R.id.login_request_email).performClick()
            AppTests.idleUntil { activity.findViewById<View>(R.id.login_email_edit_text) != null }
            activity.findViewById<EditText>(R.id.login_email_edit_text).setText("driver@example.com")
            activity.findViewById<View>(R.id.standard_button_layout).performClick()
            AppTests.idleUntil { AppTests.shown(activity) is LoginAuthPinFragment }
            val pin = activity.findViewById<EditText>(R.id.login_pin_edit_text)
            val button = activity.findViewById<View>(R.id.standard_button_layout)
            pin.setText(if (AppTests.issuedPin(dir) == "0000") "1111" else "0000")
            button.performClick()
            AppTests.idleUntil { activity.findViewById<View>(R.id.error_summary_layout).visibility == View.VISIBLE }

            pin.setText(AppTests.issuedPin(dir))
            button.performClick()
            AppTests.idleUntil { AppTests.shown(activity) is TabFragment }
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tabLayout).visibility)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.appBarLayout).visibility)
            // The first tabs after the sign-in follow the settings that it fetched: crash assist is on.
            assertEquals(activity.getString(R.string.main_tab_card_crash), activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.text)
            // A new collector of the app's login state right after the login sees it logged in.
            val component = (activity.application as GeneratedComponentManager<*>).generatedComponent()
            val authentication = DaggerFirstCentralConnectApplication_HiltComponents_SingletonC.SingletonCImpl
                .getAuthManagerProvider(component as DaggerFirstCentralConnectApplication_HiltComponents_SingletonC.SingletonCImpl).get() as AuthenticationManager
            assertTrue(runBlocking { authentication.isLoggedIn().first() })
            // The sign-in reaches the model's device settings manager, which sends the device's settings.
            AppTests.idleUntil { "\"device_settings\"" in File(dir, "state.json").readText() }
            // The sign-in fetches the SDK's settings; the SDK and the app's crash-assist configuration read them at once.
            AppTests.idleUntil { SdkComponentImpl.getInstance().internalConfiguration.isPhoneTelematicsLoggingEnabled }
            AppTests.idleUntil { activity.dwApplication.tabOrderConfigInitData.isCrashAssistEnabled }
            // The running sensor engine reads the SDK's settings again.
            val engineSettings = SdkComponentImpl.getInstance().sensorEngineSdkConfigRefresher as SdkConfiguration
            AppTests.idleUntil { runBlocking { (engineSettings.observe() as Flow<Map<String, Any?>>).first()["b_infraction_enabled"] } == true }
            // After the login the tabs are the root: Back leaves the app, not to the PIN screens.
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
        } finally {
            server.stop()
        }
    }
}
