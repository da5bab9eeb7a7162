package com.talvario.enterprise.firstcentralconnect

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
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

    /** A back end on the port of the app's server_endpoint setting, answering from [answer] (path to response). */
    fun backend(answer: (String) -> MockResponse): MockWebServer = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request.path!!.substringBefore('?'))
        }
        start(8480)
    }
}
