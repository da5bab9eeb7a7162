package com.talvario.enterprise.firstcentralconnect

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.talvario.drivewell.app.TabFragment
import com.talvario.drivewell.types.LoginIdentifier
import com.talvario.mobilesdk.core.api.CmtCore
import com.talvario.mobilesdk.core.api.auth.model.UserIdentifier
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app's own tests: the launcher activity over the real application, and the back end the app's setting names. */
object AppTests {
    fun startMain(): DwApp = Robolectric.buildActivity(DwApp::class.java).setup().get()

    fun shown(activity: DwApp): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.frameLayoutContainer)

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        error("condition not reached")
    }

    /** The device reaches the internet over its active network, checked (Robolectric's network has no capabilities). */
    fun online(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Signs [email] in through the PIN screen with the PIN that the back-end replacement in [dir] issued, up to the tabs. */
    fun signIn(activity: DwApp, dir: File, email: String = "driver@example.com") {
        runBlocking { CmtCore.authenticationManager.requestPin(UserIdentifier.Email(email)) }
        activity.showFragment("LoginAuthPinFragment", LoginAuthPinFragment.getBundle(email, LoginIdentifier.EMAIL.value))
        idleUntil { shown(activity) is LoginAuthPinFragment }
        val pins = JsonParser.parseString(File(dir, "state.json").readText()).asJsonObject["pins"].asJsonObject
        activity.findViewById<EditText>(R.id.login_pin_edit_text).setText(pins["email:$email"].asString)
        activity.findViewById<View>(R.id.standard_button_layout).performClick()
        idleUntil { shown(activity) is TabFragment }
    }

    /** A back end on the port of the app's server_endpoint setting, answering from [answer] (path to response). */
    fun backend(answer: (String) -> MockResponse): MockWebServer = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request.path!!.substringBefore('?'))
        }
        start(8480)
    }
}
