package com.talvario.enterprise.firstcentralconnect

import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import com.talvario.drivewell.app.MarketingMaterialsManager
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.types.MarketingMaterial
import com.talvario.drivewell.types.LoginIdentifier
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import java.io.File
import java.nio.file.Files
import com.talvario.drivewell.features.account.data.service.AuthenticationManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendServer

/**
 * J6: the PIN logs the user in and the main tabs follow; a refused PIN shows the error and stays.
 * J49: the sign-in sends the device's settings to the back end.
 * The back end is the replacement the README starts, on the port of the app's server_endpoint.
 */
@RunWith(AppHostRunner::class)
class LoginTest {
    @Test
    fun thePinLogsInAndTheTabsFollow() {
        val dir = Files.createTempDirectory("backend").toFile()
        val server = BackendServer(8480, dir, File("stubs/backend/seed.json"))
        try {
            val activity = AppTests.startMain()
            // The back end's content from an earlier refresh (a content push): the eco-score card's labels.
            MarketingMaterialsManager.get(activity).update(listOf(MarketingMaterial("EMISSIONS_SCALE_JSON_STRING", """{"labels":["Poor","Average","Great"]}"""),
                MarketingMaterial("EMISSIONS_SUMMARY_MSGS", """{"labels":["No data","%d%"]}""")))
            runBlocking { CmtCore.authenticationManager.requestPin(UserIdentifier.PhoneNumber("447700900123")) }
            val issued = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject["pins"].asJsonObject
            activity.showFragment("LoginAuthPinFragment", LoginAuthPinFragment.getBundle("447700900123", LoginIdentifier.SMS.value))
            AppTests.idleUntil { AppTests.shown(activity) is LoginAuthPinFragment }
            val pin = activity.findViewById<EditText>(R.id.login_pin_edit_text)
            val button = activity.findViewById<View>(R.id.standard_button_layout)
            pin.setText(if (issued.entrySet().single().value.asString == "0000") "1111" else "0000")
            button.performClick()
            AppTests.idleUntil { activity.findViewById<View>(R.id.error_summary_layout).visibility == View.VISIBLE }

            pin.setText(issued.entrySet().single().value.asString)
            button.performClick()
            AppTests.idleUntil { AppTests.shown(activity) is TabFragment }
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tabLayout).visibility)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.appBarLayout).visibility)
            // A new collector of the app's login state right after the login sees it logged in.
            val component = (activity.application as GeneratedComponentManager<*>).generatedComponent()
            val authentication = DaggerFirstCentralConnectApplication_HiltComponents_SingletonC.SingletonCImpl
                .getAuthManagerProvider(component as DaggerFirstCentralConnectApplication_HiltComponents_SingletonC.SingletonCImpl).get() as AuthenticationManager
            assertTrue(runBlocking { authentication.isLoggedIn().first() })
            // J49: the sign-in reaches the model's device settings manager, which sends the device's settings.
            AppTests.idleUntil { "\"device_settings\"" in File(dir, "state.json").readText() }
        } finally {
            server.stop()
        }
    }
}
